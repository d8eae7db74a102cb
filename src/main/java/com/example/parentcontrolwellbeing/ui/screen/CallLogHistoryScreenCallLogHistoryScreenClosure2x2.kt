/*
 * Draws a refresh action for a row: an icon button that asks GetCallLogHistoryViewModel to reload
 * call log history for the stored childId. The view model's isLoading state is read twice on each
 * composition. The first read disables the button, and the second swaps the icon for a small
 * spinner. While a load runs, tapping cannot start a second one.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.ui.viewmodel.GetCallLogHistoryViewModel

internal class CallLogHistoryScreenCallLogHistoryScreenClosure2x2(
    private val callLogViewModel: GetCallLogHistoryViewModel,
    private val childId: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Always reloads for the childId captured at construction. Showing another child needs a
        // new instance.
        val onRefresh: () -> Unit = { callLogViewModel.getCallLogHistory(childId) }
        IconButton(
            onClick = onRefresh,
            enabled = !callLogViewModel.isLoading.value
        ) {
            if (callLogViewModel.isLoading.value) {
                // At 24 dp, the spinner is slightly smaller than the 26 dp icon and uses the same
                // tint, so the button keeps a similar look in both states.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color(4284612846L),
                    strokeWidth = 2.dp
                )
            } else {
                val imageVector = Icons.Default.Refresh
                val modifier = Modifier.size(26.dp)
                val contentDescription = "Refresh"
                Icon(
                    imageVector = imageVector,
                    contentDescription = contentDescription,
                    modifier = modifier,
                    tint = Color(4284612846L)
                )
            }
        }
    }
}
