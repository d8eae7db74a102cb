package com.example.parentcontrolwellbeing

import android.os.SystemClock
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.cashfree.pg.api.CashfreeStandIn
import com.example.parentcontrolwellbeing.TestSupportBilling.completeNextPayment
import com.example.parentcontrolwellbeing.TestSupportBilling.openFromProfile
import com.example.parentcontrolwellbeing.TestSupportBilling.openProfileItem
import com.example.parentcontrolwellbeing.TestSupportBilling.ownKeys
import com.example.parentcontrolwellbeing.TestSupportBilling.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Keys and billing, from the Profile tab's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class BillingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = CashfreeStandIn.reset()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun boughtKeysArePaidOnlyWhenTheCheckoutCompletesAndAreThenListed() {
        openProfileItem(compose, "+919140000001", "Subscription Key").use {
            waitForText("STARTER")
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("2")
            compose.onNodeWithText("Continue").performClick()
            waitForText("Choose a billing cycle")
            compose.onNodeWithText("₹200/mo").assertExists()
            compose.onNodeWithText("Continue").performClick()
            waitForText("Pay ₹200.00")
            compose.onNodeWithText("Pay ₹200.00").performClick()
            waitFor(compose) { ShadowToast.getTextOfLatestToast()?.startsWith("Payment Failed") == true }

            completeNextPayment()
            compose.onNodeWithText("Pay ₹200.00").performClick()
            waitForText("Payment Successful")
            compose.onNodeWithText("SUCCESS").assertExists()
            compose.onNodeWithText("₹200.00").assertExists()
            compose.onNodeWithText("2 Children").assertExists()

            compose.onNodeWithText("Go to Home").performClick()
            openFromProfile(compose, "Purchased Keys")
            waitForText("2 purchased keys")
            assertEquals(2, count("STARTER"))
        }
    }

    @Test
    fun keysFilterByTypeAndTwoSelectedKeysPreviewTheirRenewalPrice() {
        TestSession.signIn("+919140000002")
        ownKeys(parentoPlan = 1, parento = 2, antitheftPlan = 2, antitheft = 1, amount = 500.0)
        openProfileItem(compose, "+919140000002", "Purchased Keys").use {
            waitForText("3 purchased keys")
            compose.onNodeWithText("Antitheft").performClick()
            compose.waitForIdle()
            assertEquals(1, count("Anti Theft"))
            assertEquals(0, count("STARTER"))
            compose.onNodeWithText("Parento").performClick()
            compose.waitForIdle()
            assertEquals(0, count("Anti Theft"))
            assertEquals(2, count("STARTER"))

            compose.onAllNodesWithText("STARTER")[0].performClick()
            compose.onAllNodesWithText("STARTER")[1].performClick()
            waitForText("2 Selected")
            compose.onNodeWithText("Next").performClick()
            waitForText("2 Children x ₹100/mo")
            compose.onNodeWithText("₹200/mo").assertExists()
        }
    }

    @Test
    fun parentoKeysOfAnotherPlanCannotJoinTheSelection() {
        TestSession.signIn("+919140000004")
        ownKeys(parentoPlan = 1, parento = 1, antitheftPlan = 0, antitheft = 0, amount = 100.0)
        ownKeys(parentoPlan = 3, parento = 1, antitheftPlan = 0, antitheft = 0, amount = 999.0)
        openProfileItem(compose, "+919140000004", "Purchased Keys").use {
            waitForText("2 purchased keys")
            compose.onNodeWithText("STARTER").performClick()
            compose.onNodeWithText("PRO").performClick()
            waitForText("Only Starter keys can be selected together")
            compose.onNodeWithText("Got it").performClick()
            compose.onNodeWithText("1 Selected").assertExists()
        }
    }

    @Test
    fun keysChangedToAnotherPlanArePaidAndListedWithIt() {
        TestSession.signIn("+919140000003")
        ownKeys(parentoPlan = 1, parento = 2, antitheftPlan = 0, antitheft = 0, amount = 200.0)
        openProfileItem(compose, "+919140000003", "Purchased Keys").use {
            waitForText("2 purchased keys")
            compose.onAllNodesWithText("STARTER")[0].performClick()
            compose.onAllNodesWithText("STARTER")[1].performClick()
            compose.onNodeWithText("Next").performClick()
            waitForText("Change Plan")
            compose.onNodeWithText("Change Plan").performClick()
            waitForText("PRO")
            compose.onNodeWithText("PRO").performClick()
            compose.onNodeWithText("View Payment Details").performClick()
            waitForText("Pay ₹1998.00")
            completeNextPayment()
            compose.onNodeWithText("Pay ₹1998.00").performClick()
            waitForText("Payment Successful")

            compose.onNodeWithText("Go to Home").performClick()
            openFromProfile(compose, "Purchased Keys")
            waitForText("2 purchased keys")
            assertEquals(2, count("PRO"))
            val end = LocalDate.now().plusDays(30 + 365).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
            assertEquals(2, compose.onAllNodesWithText(end, substring = true).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun renewalPaidAfterGoingBackFromBillingDetailsKeepsTheChosenKeys() {
        TestSession.signIn("+919140000005")
        ownKeys(parentoPlan = 1, parento = 1, antitheftPlan = 2, antitheft = 1, amount = 400.0)
        openProfileItem(compose, "+919140000005", "Purchased Keys").use {
            waitForText("2 purchased keys")
            compose.onNodeWithText("STARTER").performClick()
            compose.onNodeWithText("Anti Theft").performClick()
            waitForText("2 Selected")
            compose.onNodeWithText("Next").performClick()
            waitForText("Proceed to payment")
            compose.onNodeWithText("Proceed to payment").performClick()
            waitForText("Pay ₹400.00")
            compose.onNodeWithContentDescription("Back").performClick()
            waitForText("Proceed to payment")
            compose.onNodeWithText("Proceed to payment").performClick()
            waitForText("Pay ₹400.00")
            completeNextPayment()
            compose.onNodeWithText("Pay ₹400.00").performClick()
            // the stand-in takes a renewal only when it names as many of the parent's keys as it pays for
            waitForText("Payment Successful")
        }
    }

    @Test
    fun historyOfASeededMonthOpensAPurchaseWithItsDetails() {
        // the device's clock shows today's date (Robolectric's starts in 1970)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        openProfileItem(compose, TestSession.PHONE, "Purchased History Screen").use {
            waitForText("Order ID : 2000009003")
            // the month picker is the last button of the top bar; it opens on this year
            compose.onAllNodes(hasClickAction()).onLast().performClick()
            val yearsBack = LocalDate.now().year - 2025
            // the year's first arrow goes back a year
            repeat(yearsBack) { compose.onNodeWithContentDescription("Next Year").onSiblings().filter(hasClickAction())[0].performClick() }
            compose.onNodeWithText("2025").assertExists()
            compose.onNodeWithText("JAN").performClick()
            compose.onNodeWithText("OK").performClick()
            waitForText("Jan 2025")
            waitForText("Order ID : 2000009001")
            compose.onNodeWithText("Order ID : 2000009002", substring = true).assertExists()
            compose.onNodeWithText("Order ID : 2000009003", substring = true).assertDoesNotExist()

            compose.onNodeWithText("Order ID : 2000009001", substring = true).performClick()
            waitForText("Purchase Details")
            compose.onNodeWithText("STARTER").assertExists()
            compose.onNodeWithText("5000009001").assertExists()
            compose.onNodeWithText("₹300.00").assertExists()
        }
    }
}
