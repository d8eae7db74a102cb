package com.example.parentcontrolwellbeing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.example.parentcontrolwellbeing.data.repository.ProtectionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Family tab (child devices with dates and protection switches) and the family members screen. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private val switches = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)

    private fun openFamilyTab() {
        waitForText("Child Devices")
        compose.onNodeWithText("FAMILY").performClick()
        waitForText("Aarav's Phone")
    }

    /** Expands the card of [device] and returns its protection switch number [index] (uninstall, reset, app info). */
    private fun protectionSwitch(device: String, index: Int) = run {
        compose.onNodeWithText(device).performClick()
        waitForText("Uninstall Protection")
        compose.waitUntil(10_000) { compose.onAllNodes(switches).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(switches)[index]
    }

    private fun protection(childId: Int) = runBlocking { ProtectionRepository().getProtection(childId).body()!! }

    @Test
    fun familyTabShowsEachChildWithItsKeyDates() {
        TestSession.openHome(compose).use {
            openFamilyTab()
            compose.onNodeWithText("Diya's Tablet").assertExists()
            compose.onNodeWithText("RM4T8WZC").assertExists()
            compose.onNodeWithText("Not paired").assertExists()
            compose.onNodeWithText("Aarav's Phone").performClick()
            waitForText("01 Jan 2025")
            waitForText("31 Dec 2026")
        }
    }

    @Test
    fun protectionSwitchesReachTheStandInAndSurviveReopeningTheTab() {
        TestSession.openHome(compose).use {
            openFamilyTab()
            protectionSwitch("Aarav's Phone", 0).assertIsOff().performScrollTo().performClick()
            compose.waitUntil(10_000) { protection(501).data?.preventUninstall == true }
            compose.onNodeWithText("Aarav's Phone").performClick() // collapse
            protectionSwitch("Diya's Tablet", 1).assertIsOn().performScrollTo().performClick()
            compose.waitUntil(10_000) { protection(502).data?.preventFactoryReset == false }

            compose.onNodeWithText("HOME").performClick()
            openFamilyTab()
            protectionSwitch("Aarav's Phone", 0).assertIsOn()
            compose.onNodeWithText("Aarav's Phone").performClick()
            protectionSwitch("Diya's Tablet", 1).assertIsOff()
        }
    }

    @Test
    fun inviteDialogOpensAndClosesKeepingWhatWasTyped() {
        TestSession.openHome(compose).use {
            waitForText("Child Devices")
            compose.onNodeWithText("PROFILE").performClick()
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Family Members"))
            compose.onNodeWithText("Family Members").performClick()
            waitForText("No family members yet")
            compose.onNodeWithText("Invite").performClick()
            waitForText("Invite family members")
            compose.onNode(hasSetTextAction()).performTextInput("ravi@example.com")
            compose.onNodeWithText("Cancel").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Invite family members")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Invite").performClick()
            waitForText("ravi@example.com")
            compose.onAllNodes(hasText("Invite"))[1].performSemanticsAction(SemanticsActions.OnClick)
            waitForText("Invited")
            compose.onNodeWithText("ravi@example.com").assertExists()
        }
    }
}
