package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import subscription.history.SubscriptionHistoryViewModel

internal class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x3(
    private val dateLabel: String,
    private val viewModel: SubscriptionHistoryViewModel,
    private val showMonthPickerDelegate: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if (changed and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1384162849,
                    changed,
                    -1,
                    "com.example.parentcontrolwellbeing.ui.screen.PurchasedKeyHistoryScreen.<anonymous>.<anonymous> (PurchasedKeyHistoryScreen.kt:182)"
                )
            }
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
