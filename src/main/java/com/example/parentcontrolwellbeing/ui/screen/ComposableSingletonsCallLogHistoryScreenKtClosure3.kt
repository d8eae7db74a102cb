/*
 * Renders one lazy-list item: a small spinner beside a gray "Loading more..." label, centered
 * across the full width. It takes the item scope as its receiver, so it is built to be passed as
 * item content. The content is fixed, so each call draws the same indicator.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsCallLogHistoryScreenKtClosure3 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // fillMaxWidth is what lets the center alignment put the row in the middle of the list.
        // The 16dp vertical padding separates it from neighbouring items.
        Box(
    Modifier.fillMaxWidth().padding(vertical = 16.dp),
    contentAlignment = Alignment.Center
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No progress value is given, so the spinner is indeterminate. The 20dp size and 2dp
        // stroke keep it small next to the 12sp label.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color(0xFF6200EE),
            strokeWidth = 2.dp
        )
        Text("Loading more...", color = Color.Gray, fontSize = 12.sp)
    }
}
    }
}
