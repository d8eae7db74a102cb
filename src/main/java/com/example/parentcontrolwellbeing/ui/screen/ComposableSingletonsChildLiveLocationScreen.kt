package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ListAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.R

object ComposableSingletonsChildLiveLocationScreen {
  internal val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1563140219,
      false,
      ComposableSingletonsChildLiveLocationScreenKtClosure
  ) as Function2<Composer, Int, Unit>

  internal val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1149341659,
      false,
      ComposableSingletonsChildLiveLocationScreenKtClosure2
  ) as Function2<Composer, Int, Unit>

  internal val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(-445995950, false, { composer: Composer, changed: Int ->
    if ((changed and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          -445995950,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLiveLocationScreenKt.lambda-3.<anonymous> (ChildLiveLocationScreen.kt:197)"
      )
      Icon(
          Icons.AutoMirrored.Filled.ListAlt,
          "Menu",
          tint = MaterialTheme.colorScheme.onSurface
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function2<Composer, Int, Unit>

  internal val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(217184955, false, { composer: Composer, changed: Int ->
    if ((changed and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          217184955,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLiveLocationScreenKt.lambda-4.<anonymous> (ChildLiveLocationScreen.kt:209)"
      )
      Icon(
          painterResource(R.drawable.ic_location_history),
          "Child Location History",
          Modifier.size(20.dp),
          Color.Unspecified
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function2<Composer, Int, Unit>

  internal val lambda5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1140373850, false, { textButtonScope: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          1140373850,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLiveLocationScreenKt.lambda-5.<anonymous> (ChildLiveLocationScreen.kt:314)"
      )
      Text("Add New Geofence")
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
}
