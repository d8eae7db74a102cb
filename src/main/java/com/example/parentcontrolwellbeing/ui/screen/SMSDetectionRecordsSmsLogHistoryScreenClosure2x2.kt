/*
 * Fills the top bar's action slot as a composable function object bound to one view model and one
 * child id. A tap asks the view model to fetch that child's SMS log history. The view model's
 * isLoading state both disables the button and swaps its icon for a spinner.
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

import com.example.parentcontrolwellbeing.ui.viewmodel.SMSLogHistoryViewModel

// Top bar actions: refresh button, showing a spinner while loading.
internal class SMSDetectionRecordsSmsLogHistoryScreenClosure2x2(
    private val smsLogViewModel: SMSLogHistoryViewModel,
    private val childId: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Reading isLoading.value here and below subscribes this composable to that state, so it
        // recomposes when loading starts or ends. Disabling the button while loading stops
        // repeated taps from starting another fetch.
        IconButton(
            onClick = { smsLogViewModel.getSmsLogHistory(childId) },
            enabled = !smsLogViewModel.isLoading.value,
        ) {
            if (smsLogViewModel.isLoading.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color(0xFF6200EE),
                    strokeWidth = 2.dp,
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "Refresh",
                    modifier = Modifier.size(26.dp),
                    tint = Color(0xFF6200EE),
                )
            }
        }
    }
}
