package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure : Function3<ColumnScope, Composer, Int, Unit> {
  @Composable
  override fun invoke(
    cardScope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) traceEventStart(
          -607732027,
          changed,
          -1,
          "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$ChildLocationActivityHistoryScreenKt.lambda-1.<anonymous> (ChildLocationActivityHistoryScreen.kt:194)"
      )
      Row(
          Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.CenterVertically
      ) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.5.dp)
        Text(
            "Loading route\u2026",
            style = MaterialTheme.typography.bodyMedium
        )
      }
      if (isTraceInProgress()) traceEventEnd()
    }
  }
}
