package com.example.parentcontrolwellbeing

import android.content.Context
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Profile tab, its menu, the support query, the video tutorials and sign out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    /** Signs in as a parent of its own (registered as "Asha Parent") and opens the Profile tab. */
    private fun openProfile(phone: String): ActivityScenario<MainActivity> {
        val scenario = TestSession.openHome(compose, phone)
        waitForText("Child Devices")
        compose.onNodeWithText("PROFILE").performClick()
        waitForText("asha@example.com")
        return scenario
    }

    private fun openMenuEntry(title: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
    }

    @Test
    fun profileShowsTheParentAndEachMenuEntryOpensItsScreen() {
        openProfile("+919000015001").use { scenario ->
            compose.onNodeWithText("Asha Parent").assertExists()
            compose.onNodeWithText("+919000015001", substring = true).assertExists()
            // entry -> a text its screen shows
            listOf(
                "Family Members" to "Invite",
                "Tutorial" to "Tutorials",
                "Subscription Key" to "Choose Plan",
                "Support" to "Submit Query",
                "Purchased Keys" to "My Keys",
                "Purchased History Screen" to "Key History",
            ).forEach { (entry, shown) ->
                openMenuEntry(entry)
                waitForText(shown)
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                waitForText("Profile")
            }
        }
    }

    @Test
    fun supportQueryIsHeldBackWithoutTextThenReachesTheStandIn() {
        openProfile("+919000015002").use {
            openMenuEntry("Support")
            waitForText("Submit Query")
            compose.onNodeWithText("Full Name").performTextInput("Asha")
            compose.onNodeWithText("Submit Query").performClick()
            waitForText("Please enter your query")
            val query = "Cannot pair device ${System.nanoTime()}"
            compose.onNodeWithText("Your Query").performTextInput(query)
            compose.onNodeWithText("Submit Query").performClick()
            waitForText("Query Submitted")
            val server = System.getProperty("parentcontrol.server")
            val stored = OkHttpClient().newCall(Request.Builder().url("$server/rest/dev/support/queries").build())
                .execute().use { it.body!!.string() }
            assertTrue(stored, stored.contains(query))
            // the query held back never left the app
            assertEquals(stored, 1, Regex("9000015002").findAll(stored).count())
        }
    }

    @Test
    fun tutorialsListTheSeededVideosOfTheCountry() {
        SharedPreferencesHelper.saveCountryCodeId(context, 1)
        openProfile("+919000015003").use {
            openMenuEntry("Tutorial")
            waitForText("How to pair your child's device")
            compose.onNodeWithText("Setting app limits and downtime").assertExists()
            compose.onNodeWithContentDescription("YouTube video Qm3xT7pL2aB").assertExists()
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Using the anti-theft features"))
        }
    }

    @Test
    fun signOutClearsTheSessionAndTheNextStartOpensDeviceSelection() {
        openProfile("+919000015004").use {
            openMenuEntry("Sign Out")
            compose.onNodeWithText("Logout").performClick()
            waitForText("Verify Your Mobile Number")
            assertNull(SharedPreferencesHelper.getJwtToken(context))
        }
        ActivityScenario.launch(MainActivity::class.java).use { waitForText("Verify Your Mobile Number") }
    }
}
