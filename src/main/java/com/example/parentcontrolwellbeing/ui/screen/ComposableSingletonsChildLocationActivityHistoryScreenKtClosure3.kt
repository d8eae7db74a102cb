package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure3 : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0x3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          1770399460,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLocationActivityHistoryScreenKt.lambda-3.<anonymous> (ChildLocationActivityHistoryScreen.kt:293)"
      )
      Icon(
          Icons.Default.CalendarMonth,
          "Pick date",
          tint = MaterialTheme.colorScheme.primary
      )
      if (isTraceInProgress()) traceEventEnd()
    }
  }
}
