/*
 * Serializes a tapped history entry to JSON with a new Gson instance and navigates to the
 * purchased-key details route built from that string, so the whole record travels inside the
 * route.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.HistoryData
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.google.gson.Gson

internal class OpenHistoryDetails(private val navController: NavController) : Function1<HistoryData, Unit> {
    override fun invoke(history: HistoryData) {
        val historyJson = Gson().toJson(history)
        navController.navigate(HomeDetailsScreen.PurchasedKeyHistoryDetailsScreen.createRoute(historyJson))
    }
}
