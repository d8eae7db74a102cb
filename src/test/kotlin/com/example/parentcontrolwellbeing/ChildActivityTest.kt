package com.example.parentcontrolwellbeing

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.example.parentcontrolwellbeing.LimitsUi.AARAV
import com.example.parentcontrolwellbeing.LimitsUi.DIYA
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the selected child did (events, app usage, notifications) and which permissions its device has. */
@RunWith(RobolectricTestRunner::class)
class ChildActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun waitUntilGone(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()
    }

    @Test
    fun todaysEventsShowTheDayAndTheWeekTotal() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            LimitsUi.openFeature(compose, "Today's Events")
            waitForText("Screen time today")
            // seeded today: 20 + 35 + 15 + 45 + 25 + 30 + 10 minutes
            compose.onNodeWithText("3 hr").assertIsDisplayed()
            compose.onNodeWithText("Weekly").performClick()
            waitForText("Screen time this week")
            // the seeded seven days: 180 + 120 + 75 + 60 + 65 + 130 + 85 minutes
            compose.onNodeWithText("11 hr 55 min").assertIsDisplayed()
        }
    }

    @Test
    fun applicationsShowUsagePerApp() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            LimitsUi.openFeature(compose, "Applications")
            waitForText("8 apps installed")
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("com.mojang.minecraftpe"))
            LimitsUi.onRowOf(compose, "Minecraft", hasText(" min", substring = true)).assertTextEquals("45 min")
        }
    }

    @Test
    fun notificationsLoadTheNextPageAndSearchNarrowsThem() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            compose.onNodeWithContentDescription("Notifications").performClick()
            waitForText("Dinner at 8, don't be late")
            // the end of the first page (ten, newest first) brings the second, with the oldest one
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("The Trails update is here"))
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("You earned a badge in Obby Tower"))

            compose.onNode(hasSetTextAction()).performTextInput("Roblox")
            waitForText("Your friend Leo is online")
            waitUntilGone("Dinner at 8, don't be late")
            compose.onNodeWithText("Pick you up at 4").assertDoesNotExist()
        }
    }

    @Test
    fun permissionsShowRequiredAndApproved() {
        TestSession.openHome(compose).use {
            LimitsUi.selectChild(compose, AARAV)
            LimitsUi.openFeature(compose, "Permissions")
            waitForText("Display Over Other Apps")
            val state = hasText("Required") or hasText("Approved")
            LimitsUi.onRowOf(compose, "Display Over Other Apps", state).assertTextEquals("Required")
            LimitsUi.onRowOf(compose, "Notification Access", state).assertTextEquals("Required")
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Location"))
            LimitsUi.onRowOf(compose, "Location", state).assertTextEquals("Approved")
        }
    }

    @Test
    fun childWithoutDataShowsEachEmptyState() {
        TestSession.openHome(compose).use { scenario ->
            LimitsUi.selectChild(compose, DIYA)
            LimitsUi.openFeature(compose, "Today's Events")
            waitForText("No screen time recorded today")
            LimitsUi.reopen(compose, scenario, DIYA, "Applications")
            waitForText("No apps found")
            LimitsUi.reopen(compose, scenario, DIYA, "Permissions")
            waitForText("Retry")
            LimitsUi.back(compose, scenario)
            LimitsUi.selectChild(compose, DIYA)
            compose.onNodeWithContentDescription("Notifications").performClick()
            waitForText("No notifications yet")
            LimitsUi.back(compose, scenario)
            LimitsUi.selectChild(compose, AARAV)
        }
    }
}
