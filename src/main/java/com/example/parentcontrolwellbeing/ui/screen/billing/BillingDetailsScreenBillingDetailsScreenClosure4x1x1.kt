package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.navigation.NavController
import logging.AppLogger
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import kotlinx.coroutines.flow.FlowCollector

internal class BillingDetailsScreenBillingDetailsScreenClosure4x1x1(
    private val navController: NavController
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AppLogger.logInfo("✅ Payment success: ", value, "Cashfree")
        navController.navigate(HomeDetailsScreen.PaymentSuccessScreen.createRoute(value)) {
            popUpTo(HomeDetailsScreen.BillingDetailsScreen.route) { inclusive = true }
            launchSingleTop = true
        }
    }
}
