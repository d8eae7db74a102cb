/*
 * Supplies a top bar refresh button that asks the view model to refresh event data for one child.
 * It reads the view model's loading flag twice: once to disable clicks and once to swap the icon
 * for a spinner, so no second refresh can start from this button while a load is running.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.ui.viewmodel.GetEventDataViewModel

//Refresh function for fetching event data
private fun performRefresh(eventViewModel: GetEventDataViewModel, childId: Int) {
    // The child id is passed through unchanged, and loading state is tracked by the view model
    // rather than here.
    eventViewModel.refresh(childId)
}

//Top bar refresh action, disabled and showing a spinner while loading
@Composable
internal fun RowScope.TodayEventRefreshAction(
    eventViewModel: GetEventDataViewModel,
    childId: Int
) {
    IconButton(
        onClick = { performRefresh(eventViewModel, childId) },
        enabled = !eventViewModel.isLoading.value
    ) {
        // The spinner is 24dp against the 26dp icon, with a 2dp stroke, so it fits the same
        // button.
        if (eventViewModel.isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onSurface,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = "Refresh",
                modifier = Modifier.size(26.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
