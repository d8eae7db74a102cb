package com.example.parentcontrolwellbeing

import android.content.Context
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso.pressBack
import com.example.parentcontrolwellbeing.TestSupportLocation.DIYA
import com.example.parentcontrolwellbeing.TestSupportLocation.openFeature
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The call & SMS monitor of a seeded child, from the Home tile "Call & SMS Monitor". */
@RunWith(RobolectricTestRunner::class)
class CallSmsMonitorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun openMonitor(entry: String, child: String = TestSupportLocation.AARAV) =
        openFeature(compose, "Call & SMS Monitor", child).also {
            waitForText(entry)
            compose.onNodeWithText(entry).performClick()
        }

    @Test
    fun callLogListsTypeAndDurationAndLoadsNextPage() {
        openMonitor("Call Log History List").use {
            waitForText("Rohan")
            compose.onAllNodesWithText("Mom")[0].assertExists()
            compose.onAllNodesWithText("INCOMING")[0].assertExists()
            compose.onNodeWithText("30s").assertExists()
            compose.onNodeWithText("MISSED").assertExists()
            // the 14th call of the child is on the stand-in's second page of ten
            compose.waitUntil(10_000) {
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Dentist")) }.isSuccess
            }
            compose.onNodeWithText("8m 31s").assertExists()
        }
    }

    @Test
    fun smsLogListsMessages() {
        openMonitor("SMS Detection Records").use {
            waitForText("Reached school")
            compose.onNodeWithText("Can you pick me up at 4?").assertExists()
        }
    }

    @Test
    fun contactListListsContacts() {
        openMonitor("Contact Phone List").use {
            waitForText("All Contacts")
            compose.onNodeWithText("Ananya").assertExists()
            compose.onNodeWithText("+91 98666 88888").assertExists()
        }
    }

    @Test
    fun childWithoutRecordsShowsEachEmptyView() {
        openMonitor("Call Log History List", DIYA).use {
            waitForText("No call logs found")
            pressBack()
            compose.onNodeWithText("SMS Detection Records").performClick()
            waitForText("No SMS logs found")
            pressBack()
            compose.onNodeWithText("Contact Phone List").performClick()
            waitForText("No contacts found")
            TestSupportLocation.backToAarav(compose, screens = 2)
        }
    }

    @Test
    fun blacklistAddEditRemoveFollowsInSummary() {
        openMonitor("Call Blacklist").use {
            waitForText("Manage blocked numbers")
            compose.onNodeWithText("0").assertExists()
            for (number in listOf("+91 90000 11111", "+91 90000 22222")) {
                compose.onNodeWithText("Add Number to Block").performClick()
                compose.onNode(hasSetTextAction()).performTextInput(number)
                compose.onNodeWithText("Add").performClick()
            }
            compose.onNodeWithText("2").assertExists()
            compose.onNodeWithContentDescription("Edit +91 90000 11111").performClick()
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput("+91 90000 33333")
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithText("+91 90000 33333").assertExists()
            compose.onNodeWithText("+91 90000 11111").assertDoesNotExist()
            compose.onNodeWithContentDescription("Delete +91 90000 22222").performScrollTo().performClick()
            compose.onNodeWithText("+91 90000 22222").assertDoesNotExist()
            compose.onNodeWithText("1").assertExists()
            // the exported copy follows the delete too
            val export = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "call_blacklist.json")
            assertEquals("[\"+91 90000 33333\"]", export.readText())
            // a number already on the list is not added twice
            compose.onNodeWithText("Add Number to Block").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("+91 90000 33333")
            compose.onNodeWithText("Add").performClick()
            compose.onNodeWithText("1").assertExists()
        }
    }
}
