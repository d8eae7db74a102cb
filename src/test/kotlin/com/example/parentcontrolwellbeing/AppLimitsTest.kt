package com.example.parentcontrolwellbeing

import android.content.Context
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.example.parentcontrolwellbeing.LimitsUi.AARAV
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.repository.AddAppLimitRepository
import com.example.parentcontrolwellbeing.data.repository.GetAppLimitRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** App limits (add, edit, stop/start), the app blocker and always-allowed apps of the selected child. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class AppLimitsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun limitCard(appName: String, time: String, occurrence: String) =
        hasText(appName) and hasText(time) and hasText(occurrence)

    private fun waitForCard(appName: String, time: String, occurrence: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(limitCard(appName, time, occurrence)).fetchSemanticsNodes().isNotEmpty()
    }

    /** A limit the child device already has, set as another parent session would. */
    private fun existingLimit(packageName: String, appName: String) = runBlocking {
        AddAppLimitRepository().addAppLimitSchedule(
            packageName, "DAILY", appName, 501, SharedPreferencesHelper.getParentId(context),
            30 * 60_000L, "fcm-token-child-501"
        )
    }

    private fun storedLimit(appName: String) = runBlocking {
        GetAppLimitRepository().getAppLimitList(SharedPreferencesHelper.getParentId(context), 501)
            .body()!!.first { it.appName == appName }
    }

    /** On the form: opens the time picker from the time shown, turns the wheels forward, confirms. */
    private fun setTime(hours: Int, minutes: Int, shown: String = "0 min") {
        compose.onNodeWithText(shown).performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodes(hasText("OK")).fetchSemanticsNodes().isNotEmpty()
        }
        repeat(hours) { compose.onNodeWithContentDescription("Next hour").performClick() }
        repeat(minutes) { compose.onNodeWithContentDescription("Next minute").performClick() }
        compose.onNodeWithText("OK").performClick()
    }

    private fun addLimit(appName: String, hours: Int, minutes: Int) {
        compose.onNodeWithText("Add Schedule").performClick()
        waitForText("Choose App")
        waitForText("YouTube")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(appName))
        compose.onNodeWithText(appName).performClick()
        waitForText("AppLimit Schedule")
        setTime(hours, minutes)
        compose.onNodeWithText("Done").performClick()
        waitForText("Limits")
    }

    @Test
    fun addA30MinuteAndA1HourLimitAndBothAreListed() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            LimitsUi.openFeature(compose, "App Limits")
            waitForText("Add Schedule")
            addLimit("Spotify", 0, 30)
            waitForCard("Spotify", "30 min", "DAILY")
            addLimit("Chrome", 1, 0)
            waitForCard("Chrome", "1 hr", "DAILY")
            compose.onNode(limitCard("Spotify", "30 min", "DAILY")).assertExists()
        }
    }

    @Test
    fun editALimitsTimeAndDays() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            existingLimit("com.instagram.android", "Instagram")
            LimitsUi.openFeature(compose, "App Limits")
            waitForText("Instagram")
            compose.onNodeWithText("Instagram").performClick()
            waitForText("Edit AppLimit")
            setTime(1, 0, shown = "30 min")
            compose.onNodeWithText("Monday to Friday").performClick()
            compose.onNodeWithText("Done").performClick()
            waitForCard("Instagram", "1 hr 30 min", "WEEKDAY")
        }
    }

    @Test
    fun stopAndStartALimit() {
        TestSession.openHome(compose).use { scenario ->
            LimitsUi.selectChild(compose, AARAV)
            existingLimit("com.whatsapp", "WhatsApp")
            LimitsUi.openFeature(compose, "App Limits")
            waitForText("WhatsApp")
            LimitsUi.switchBeside(compose, "WhatsApp").assertIsOn().performClick()
            compose.waitUntil(10_000) { !storedLimit("WhatsApp").status }
            LimitsUi.reopen(compose, scenario, AARAV, "App Limits")
            waitForText("WhatsApp")
            LimitsUi.switchBeside(compose, "WhatsApp").assertIsOff().performClick()
            compose.waitUntil(10_000) { storedLimit("WhatsApp").status }
            LimitsUi.reopen(compose, scenario, AARAV, "App Limits")
            waitForText("WhatsApp")
            LimitsUi.switchBeside(compose, "WhatsApp").assertIsOn()
        }
    }

    @Test
    fun limitForAnAppThatAlreadyHasOneShowsTheFormsError() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            existingLimit("com.mojang.minecraftpe", "Minecraft")
            LimitsUi.openFeature(compose, "App Limits")
            waitForText("Add Schedule")
            compose.onNodeWithText("Add Schedule").performClick()
            waitForText("Minecraft")
            compose.onNodeWithText("Minecraft").performClick()
            waitForText("AppLimit Schedule")
            setTime(1, 0)
            compose.onNodeWithText("Done").performClick()
            LimitsUi.waitForToast(compose, "409")
            compose.onNodeWithText("AppLimit Schedule").assertExists()
            assertEquals(30 * 60_000L, storedLimit("Minecraft").usageTime)
        }
    }

    @Test
    fun blockAnAppAndUnblockIt() {
        TestSession.openHome(compose).use { scenario ->
            LimitsUi.selectChild(compose, AARAV)
            LimitsUi.openFeature(compose, "App Blocker")
            waitForText("Chrome")
            LimitsUi.switchBeside(compose, "Chrome").assertIsOff().performClick()
            LimitsUi.waitForToast(compose, "Chrome blocked")
            LimitsUi.reopen(compose, scenario, AARAV, "App Blocker")
            waitForText("Chrome")
            LimitsUi.switchBeside(compose, "Chrome").assertIsOn().performClick()
            LimitsUi.waitForToast(compose, "Chrome unblocked")
            LimitsUi.reopen(compose, scenario, AARAV, "App Blocker")
            waitForText("Chrome")
            LimitsUi.switchBeside(compose, "Chrome").assertIsOff()
        }
    }

    @Test
    fun markAnAppAlwaysAllowed() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            LimitsUi.openFeature(compose, "Always Allowed")
            waitForText("Khan Academy")
            compose.onNodeWithContentDescription("Remove Khan Academy").assertExists()
            compose.onNodeWithContentDescription("Allow Roblox").performScrollTo().performClick()
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasContentDescription("Remove Roblox")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithContentDescription("Allow Roblox").assertDoesNotExist()
        }
    }
}
