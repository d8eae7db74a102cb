package com.example.parentcontrolwellbeing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import kotlin.math.abs
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What a parent does on Home for the child-activity and app-control tests: pick a child, open a feature. */
object LimitsUi {
    const val AARAV = "Aarav's Phone"
    const val DIYA = "Diya's Tablet"

    fun selectChild(compose: ComposeTestRule, deviceName: String) {
        scrollHomeTo(compose, deviceName)
        compose.onAllNodesWithText(deviceName).onFirst().performClick()
    }

    /** Scrolls Home's list to the feature tile and taps it. */
    fun openFeature(compose: ComposeTestRule, title: String) {
        scrollHomeTo(compose, title)
        compose.onNodeWithText(title).performClick()
    }

    /** Once Home's list is there (it keeps its scroll position on the way back), scrolls it to the text. */
    private fun scrollHomeTo(compose: ComposeTestRule, text: String) {
        // Home's list is the one that scrolls vertically (the child devices row scrolls sideways)
        val homeList = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(homeList).performScrollToNode(hasText(text)) }.isSuccess
        }
    }

    fun back(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    /**
     * Back to Home, then the child and the feature again. The child is chosen again because on the way back
     * Home takes the child that its last loaded device list marks current, not the one chosen (a Home fault).
     */
    fun reopen(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>, deviceName: String, title: String) {
        back(compose, scenario)
        selectChild(compose, deviceName)
        openFeature(compose, title)
    }

    /** The node matching [matcher] on the same row as the text (the one whose centre is nearest to the text's). */
    fun onRowOf(compose: ComposeTestRule, text: String, matcher: SemanticsMatcher): SemanticsNodeInteraction {
        val y = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.y
        val candidates = compose.onAllNodes(matcher)
        val nearest = candidates.fetchSemanticsNodes().withIndex()
            .minBy { abs(it.value.boundsInRoot.center.y - y) }.index
        return candidates[nearest]
    }

    fun switchBeside(compose: ComposeTestRule, text: String) = onRowOf(compose, text, isToggleable())

    fun waitForToast(compose: ComposeTestRule, text: String, timeoutMillis: Long = 10_000) {
        compose.waitUntil(timeoutMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.contains(text) == true
        }
    }
}
