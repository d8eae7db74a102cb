/*
 * Draws a 20dp left-chevron icon labelled "Previous day"; with no tint given, it takes the
 * surrounding LocalContentColor.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChildLocationActivityHistoryScreenKtClosure4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Icon(
        Icons.Default.ChevronLeft,
        "Previous day",
        Modifier.size(20.dp)
    )
  }
}
