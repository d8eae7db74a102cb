/*
 * Draws the top bar title of the purchased keys screen. In selection mode it shows how many ids
 * are in selectedIds; otherwise it shows a fixed heading and a subtitle counting allKeys.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Top bar title: selection count while selecting, otherwise the key count.
internal class PurchasedKeysScreenPurchasedKeysScreenClosure3x1(
    private val isSelectionMode: Boolean,
    private val selectedIds: SnapshotStateList<String>,
    private val allKeys: List<DisplayKey>
) {

    @Composable
    operator fun invoke() {
        Column {
            // Reading selectedIds.size from a snapshot list makes this text recompose as ids are
            // added or removed, so three selected ids read "3 Selected".
            Text(
                text = if (isSelectionMode) "${selectedIds.size} Selected" else "My Keys",
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            if (!isSelectionMode) {
                Text(
                    text = "${allKeys.size} purchased keys",
                    color = TextSecondary,
                    fontSize = 12.sp
                )
            }
        }
    }
}
