package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure4 : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          532604121,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLocationActivityHistoryScreenKt.lambda-4.<anonymous> (ChildLocationActivityHistoryScreen.kt:334)"
      )
      Icon(
          Icons.Default.ChevronLeft,
          "Previous day",
          Modifier.size(20.dp)
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  }
}
