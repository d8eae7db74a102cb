package com.example.parentcontrolwellbeing

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.StompBroker

/**
 * The Anti tab: the parent's anti-theft devices, registration, the alarms, alert e-mail and PIN,
 * lost mode, live location, the history of a day, intruder selfies and the expired state.
 * Parent 9876543210 owns 701 (its own phone), 702 and 703 (expired); 9123456780 owns only the expired 711;
 * 9000000001 has the unused key ATK-NEW1-C721.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class AntiTheftTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        TestMaps.init()
    }

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun openAntiTab(phone: String = TestSession.PHONE) = TestSession.openHome(compose, phone).also {
        waitForText("HOME")
        compose.onNodeWithText("ANTI").performClick()
    }

    /** Scrolls the screen's list to [text] once the list holds it (lists load over the network). */
    private fun scrollTo(text: String) = compose.waitUntil(10_000) {
        runCatching {
            compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text, substring = true))
        }.isSuccess
    }

    private fun waitUntilExists(matcher: SemanticsMatcher) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForToast(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast() == text
    }

    @Test
    fun antiTabListsTheSeededDevicesAndTheAppQr() {
        openAntiTab().use {
            waitForText("Parent's Pixel")
            waitForText("Live Location")
            scrollTo("Aarav's Phone")
            scrollTo("Diya's Old Phone")
            compose.onNodeWithContentDescription("Settings").performClick()
            waitForText("Install Anti-Theft App")
            waitForText("antitheft/pair/")
        }
    }

    @Test
    fun registeredDeviceIsListedAndItsAlarmTurnsOnAndOff() {
        openAntiTab("+919000000001").use {
            waitForText("Register Device")
            compose.onAllNodesWithText("Register Device").onFirst().performClick()
            waitForText("IMEI Number")
            compose.onNodeWithText("IMEI Number").performTextInput("358240051111110")
            compose.onNodeWithText("Key Code").performTextInput("ATK-NEW1-C721")
            compose.onNodeWithText("Device Name").performTextInput("Kavya's Phone")
            compose.onNodeWithText("Register").performClick()
            // the card of the reloaded list, not the form
            waitForText("Key: ATK-NEW1-C721")

            val alarm = isToggleable() and hasAnyAncestor(hasAnyDescendant(hasText("Kavya's Phone")))
            compose.onNode(alarm).assertIsOff().performClick()
            waitUntilExists(alarm and isOn())
            compose.onNode(alarm).performClick()
            waitUntilExists(alarm and isOn().not())
        }
    }

    @Test
    fun alertEmailPinAndChargeAlarmOfADeviceAreSaved() {
        val email = "guard${System.nanoTime() % 100000}@example.com"
        val wasOn = openAntiTab().use {
            scrollTo("Aarav's Phone")
            compose.onNodeWithText("Aarav's Phone").performClick()
            waitForText("Email Set")
            val wasOn = compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty()
            compose.onNode(isToggleable()).performClick()
            waitForToast(if (wasOn) "Charge alarm disabled" else "Charge alarm enabled")
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(email)
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("5678")
            compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("5678")
            compose.onNodeWithText("Save").performClick()
            waitForToast("Email and PIN saved successfully")
            wasOn
        }
        // the app started again: what the stand-in stored
        openAntiTab().use {
            scrollTo("Aarav's Phone")
            compose.onNodeWithText("Aarav's Phone").performClick()
            waitForText(email)
            compose.onNodeWithContentDescription("Show pin").performClick()
            waitForText("5678")
            if (wasOn) compose.onNode(isToggleable()).assertIsOff() else compose.onNode(isToggleable()).assertIsOn()
        }
    }

    @Test
    fun lostModeShowsThePositionTheDeviceReports() {
        openAntiTab().use {
            scrollTo("Aarav's Phone")
            compose.onNodeWithText("Aarav's Phone").performClick()
            waitForText("Email Set")
            scrollTo("Lost Mode")
            compose.onAllNodesWithText("Lost Mode").onLast().performClick()
            compose.onNodeWithText("Activate").performClick()
            waitUntilExists(hasText("Device found"))
            waitForText("Unit 4 Market")
            waitForText("Lat: 20.3005")
        }
    }

    @Test
    fun liveLocationShowsAPublishedPosition() {
        openAntiTab().use {
            waitForText("Live Location")
            compose.onNodeWithText("Live Location").performClick()
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                StompBroker.subscribers("/topic/antitheft-location/701") > 0
            }
            StompBroker.publish("/topic/antitheft-location/701", """{"latitude":20.3141,"longitude":85.8322}""")
            waitUntilExists(hasText("Lat: 20.3141, Lng: 85.8322"))
        }
    }

    @Test
    fun historyOfASeededDayShowsItsPoints() {
        openAntiTab().use {
            waitForText("Location History")
            compose.onNodeWithText("Location History").performClick()
            waitUntilExists(hasText("No location data for this day"))
            compose.onNodeWithContentDescription("Previous day").performClick()
            waitUntilExists(hasText("6 location points"))
        }
    }

    @Test
    fun intruderSelfiesListTheSeededPhotos() {
        openAntiTab().use {
            waitForText("Intruder Selfies")
            compose.onNodeWithText("Intruder Selfies").performClick()
            waitUntilExists(hasText("11 Jun 2025"))
            waitForText("10 Jun 2025")
            waitForText("09 Jun 2025")
        }
    }

    @Test
    fun expiredDeviceShowsSubscriptionExpired() {
        openAntiTab("+919123456780").use {
            waitForText("Meera's Galaxy")
            waitForText("EXPIRED")
            waitForText("Subscription expired")
            compose.onNodeWithText("Live Location").assertDoesNotExist()
            compose.onNodeWithText("Meera's Galaxy").performClick()
            waitForText("Subscription expired: renew the key")
            compose.onNodeWithText("Intruder Selfies").assertDoesNotExist()
            compose.onNodeWithContentDescription("Live Location").performClick()
            waitForToast("Live location needs an active subscription")
        }
    }

    @Test
    fun registrationIsRefusedForAShortImeiAndAKeyThatIsNotTheParents() {
        openAntiTab("+919000000077").use {
            waitForText("Register Device")
            compose.onAllNodesWithText("Register Device").onFirst().performClick()
            waitForText("IMEI Number")
            compose.onNodeWithText("IMEI Number").performTextInput("35824005")
            compose.onNodeWithText("Key Code").performTextInput("ATK-9XK4-A702")
            compose.onNodeWithText("Register").performClick()
            waitForText("Enter a valid 15-digit IMEI")
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("358240051111128")
            compose.onNodeWithText("Register").performClick()
            waitForToast("Invalid key code")
            compose.onNodeWithText("IMEI Number").assertExists()
        }
    }
}
