/*
 * Supplies the text "Apply" as content for a slot that expects RowScope content.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure5 : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(textButtonScope: RowScope) {
    Text("Apply")
  }
}
