/*
 * Handles each payment-success value from a flow by logging it with the Cashfree tag, then
 * navigating to the payment success screen whose route is built from that same value.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import logging.AppLogger
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import kotlinx.coroutines.flow.FlowCollector

internal class BillingDetailsScreenBillingDetailsScreenClosure4x1x1(
    private val navController: NavController
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AppLogger.logInfo("✅ Payment success: ", value, "Cashfree")
        navController.navigate(HomeDetailsScreen.PaymentSuccessScreen.createRoute(value)) { BillingNavigationAction(0)(this) }
    }
}

// Options of the move to the payment success screen (BillingNavigationAction 0)
internal fun configureNavOptions(options: NavOptionsBuilder) {
    // Pops the back stack to the billing details route, with the popUpTo options set by
    // BillingNavigationAction(1).
    options.popUpTo(HomeDetailsScreen.BillingDetailsScreen.route) { BillingNavigationAction(1)(this) }
    // Keeps a second success screen from being stacked when one is already on top.
    options.launchSingleTop = true
}
