/*
 * Fills a Row-scoped content slot with a refresh icon, an 8dp gap and a semibold "Try Again"
 * label. Its RowScope receiver means it must be called from inside a Row-based layout, which
 * places the three children side by side.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsCallLogHistoryScreenKtClosure5 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // No tint is passed, so the icon takes the surrounding content color. The label also sets
        // no color, so it follows the same content color and the two stay consistent.
        Icon(Icons.Default.Refresh, "Retry", Modifier.size(20.dp))
    Spacer(Modifier.width(8.dp))
    Text("Try Again", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}
