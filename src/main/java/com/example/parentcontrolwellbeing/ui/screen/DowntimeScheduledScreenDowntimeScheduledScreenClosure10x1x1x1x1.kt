/*
 * Draws a centered red error line as a lazy list item. The text comes from the list view model's
 * error message, read when this item composes.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.DowntimeScheduledListViewModel

internal class DowntimeScheduledScreenDowntimeScheduledScreenClosure10x1x1x1x1(
    private val getDowntimeScheduleViewModel: DowntimeScheduledListViewModel
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Full width plus 32 dp of padding keeps the message centered across the whole row rather
        // than pinned to the start edge.
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Error: ${getDowntimeScheduleViewModel.errorMessage.value}",
                color = Color.Red,
                fontSize = 14.sp
            )
        }
    }
}
