/*
 * Draws an inline loading row: a small spinner beside the text "Loading route…". Because it
 * implements a composable function taking ColumnScope, it can be handed directly to any slot that
 * expects column content, such as a Card body.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(cardScope: ColumnScope) {
    // The padding keeps the spinner and text off the container edges, and CenterVertically lines
    // the 20dp spinner up with the text's baseline height.
    Row(
        Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
      // No progress value is passed, so the spinner is indeterminate and spins until this row
      // leaves composition.
      CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.5.dp)
      Text(
          "Loading route\u2026",
          style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}
