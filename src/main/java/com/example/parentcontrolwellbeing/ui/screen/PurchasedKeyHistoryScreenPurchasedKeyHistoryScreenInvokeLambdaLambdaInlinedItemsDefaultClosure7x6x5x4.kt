package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.HistoryData

// One history card of the list; tapping it opens the purchase's details
class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenInvokeLambdaLambdaInlinedItemsDefaultClosure7x6x5x4(
    private val items: List<HistoryData>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so items must be the list the row count was taken
        // from, or this lookup throws.
        val item = this.items[index]
        // Keeps the click handler until the nav controller changes
        val onHistoryClick = remember(this.navController) { OpenHistoryDetails(this.navController) }
        HistoryCard(item, onHistoryClick)
    }
}
