/*
 * Starts a Cashfree web checkout for an order that already has a payment session. It builds the
 * session, a checkout theme with fixed navigation bar colours and the payment object, in that
 * order, then hands them to the gateway singleton together with the calling activity.
 */
package com.example.parentcontrolwellbeing.helper

import android.app.Activity
import android.util.Log

import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutTheme

fun initiateCashfreeUPIPayment(
    activity: Activity,
    orderId: String,
    paymentSessionId: String,
    isSandbox: Boolean = true
) {
    try {
        // Sandbox is the default, so a live payment needs isSandbox passed as false explicitly.
        val environment = if (isSandbox) {
            CFSession.Environment.SANDBOX
        } else {
            CFSession.Environment.PRODUCTION
        }

        val cfSession = CFSession.CFSessionBuilder()
            .setEnvironment(environment)
            .setPaymentSessionID(paymentSessionId)
            .setOrderId(orderId)
            .build()

        val cfTheme = CFWebCheckoutTheme.CFWebCheckoutThemeBuilder()
            .setNavigationBarBackgroundColor("#F47B20")
            .setNavigationBarTextColor("#FFFFFF")
            .build()

        val cfPayment = CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
            .setSession(cfSession)
            .setCFWebCheckoutUITheme(cfTheme)
            .build()

        CFPaymentGatewayService.getInstance().doPayment(activity, cfPayment)
    } catch (e: CFException) {
        Log.e("Cashfree", "Card payment init failed: ${e.message}")
    }
}
