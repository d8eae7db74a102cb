package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure5 : Function3<RowScope, Composer, Int, Unit> {
  @Composable
  override fun invoke(
    textButtonScope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          -1716288768,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLocationActivityHistoryScreenKt.lambda-5.<anonymous> (ChildLocationActivityHistoryScreen.kt:437)"
      )
      Text("Apply")
      if (isTraceInProgress()) traceEventEnd()
    }
  }
}
