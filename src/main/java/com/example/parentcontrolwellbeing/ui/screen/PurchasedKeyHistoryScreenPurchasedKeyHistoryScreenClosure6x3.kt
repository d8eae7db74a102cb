/*
 * Renders the key history top bar actions from the date label, the history view model and a
 * picker-visibility state owned by the caller. The clear button resets the view model's key and
 * status message and then reloads, while the date-range button only sets the shared state to true.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import subscription.history.SubscriptionHistoryViewModel

// Top bar actions: clear the month filter (while one is set) and open the month picker
internal class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x3(
    private val dateLabel: String,
    private val viewModel: SubscriptionHistoryViewModel,
    private val showMonthPickerDelegate: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Any label longer than zero characters shows the clear button, and an empty label hides
        // it.
        if (dateLabel.length > 0) {
            // Clears the selected filter and reloads the full history
            IconButton(onClick = {
                this.viewModel.subscriptionKey = null
                this.viewModel.statusMessage.value = ""
                this.viewModel.loadHistory()
            }, content = {
                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
            })
        }
        IconButton(onClick = { this.showMonthPickerDelegate.value = true }, content = {
            Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
        })
    }
}
