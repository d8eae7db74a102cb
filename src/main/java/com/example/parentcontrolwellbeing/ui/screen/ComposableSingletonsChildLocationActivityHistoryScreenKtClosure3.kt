/*
 * Shows a calendar icon tinted with the theme's primary colour; "Pick date" is the description
 * that accessibility services read aloud.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(
        Icons.Default.CalendarMonth,
        "Pick date",
        tint = MaterialTheme.colorScheme.primary
    )
  }
}
