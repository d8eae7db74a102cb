/*
 * Handles each payment-failure value from a flow by logging it with the Cashfree tag through
 * ArrangementHelper, then showing the user a long toast that includes the value.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import android.content.Context
import android.widget.Toast
import helpers.ArrangementHelper
import kotlinx.coroutines.flow.FlowCollector

internal class BillingDetailsScreenBillingDetailsScreenClosure5x1x1(
    private val context: Context
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ArrangementHelper.logMessage("❌ Payment failed: ", value, "Cashfree")
        Toast.makeText(context, "Payment Failed: $value", Toast.LENGTH_LONG).show()
    }
}
