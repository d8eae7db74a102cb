/*
 * Renders one selectable chip of the key filter row, where the chip at a given index stands for
 * the KeyFilter entry at that position. It compares that entry with the current selected filter
 * and animates its background and text colours over 200 ms. Tapping passes the filter to onSelect.
 * The chip holds no state of its own, so its highlight moves only when the caller recomposes it
 * with a new selected value.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.screen.billing.DividerColor

// Content of one filter chip in the filter tab row, built per index of KeyFilter.entries.
internal class PurchasedKeysScreenFilterTabRowClosure1x1x1(
    private val selected: KeyFilter,
    private val onSelect: (KeyFilter) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until KeyFilter.entries.size, or this lookup throws
        // IndexOutOfBoundsException.
        val filter = KeyFilter.entries[index]
        val isSelected = selected == filter
        // Both colours fade from their previous value instead of jumping, so when the selection
        // changes the old chip fades out while the new one fades in.
        val bg   by animateColorAsState(if (isSelected) AccentOrange else BgCard, tween(200), label = "bg")
        val text by animateColorAsState(if (isSelected) Color.White else TextSecondary, tween(200), label = "text")

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(bg)
                .border(
                    1.dp,
                    if (isSelected) AccentOrange else DividerColor,
                    RoundedCornerShape(20.dp)
                )
                .clickable { onSelect(filter) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(filter.label, color = text, fontSize = 13.sp,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal)
        }
    }
}
