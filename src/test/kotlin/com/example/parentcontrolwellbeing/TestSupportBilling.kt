package com.example.parentcontrolwellbeing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cashfree.pg.api.CashfreeStandIn
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** For the billing tests: the Profile menu's entries, keys a parent already owns, a completed checkout. */
object TestSupportBilling {

    /** Signs in as [phone], opens the Profile tab and taps its menu entry [item]. */
    fun openProfileItem(compose: ComposeTestRule, phone: String, item: String) =
        TestSession.openHome(compose, phone).also { openFromProfile(compose, item) }

    fun openFromProfile(compose: ComposeTestRule, item: String) {
        TestSession.waitForText(compose, "PROFILE")
        compose.onNodeWithText("PROFILE").performClick()
        TestSession.waitForText(compose, item)
        compose.onNodeWithText(item).performClick()
    }

    /** Waits for a condition that is not a node query: the main looper runs meanwhile. */
    fun waitFor(compose: ComposeTestRule, condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Keys the signed-in parent already owns: an order of [parento] Parento keys (plan [parentoPlan])
     * and [antitheft] Anti Theft keys (plan [antitheftPlan]) of [amount], paid (the stand-in's in-process test call).
     */
    fun ownKeys(parentoPlan: Int, parento: Int, antitheftPlan: Int, antitheft: Int, amount: Double) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val base = "http://127.0.0.1:${TestBackend.start()}/rest"
        val order = """{"parentId":${SharedPreferencesHelper.getParentId(context)},"keys":${parento + antitheft},
            "parentPackageId":$parentoPlan,"parentKeys":$parento,"antitheftPackageId":$antitheftPlan,
            "antitheftKeys":$antitheft,"isRenew":false,"orderCreateRequest":{"order_amount":$amount,
            "order_currency":"INR"}}"""
        val created = post("$base/payment/orders", order, SharedPreferencesHelper.getJwtToken(context))
        val orderId = JsonParser.parseString(created).asJsonObject["order_id"].asString
        check(BackendStub.payOrder(orderId)) { "the stand-in has no order $orderId" }
    }

    /** What a completed checkout does: the stand-in finds the next order paid, the checkout reports it. */
    fun completeNextPayment() {
        BackendStub.payNextOrder()
        CashfreeStandIn.approveNextPayment()
    }

    private fun post(url: String, json: String, token: String?): String {
        val request = Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use { reply ->
            check(reply.isSuccessful) { "$url: ${reply.code} ${reply.body?.string()}" }
            return reply.body!!.string()
        }
    }
}
