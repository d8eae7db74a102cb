package com.example.parentcontrolwellbeing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** For the downtime and restrictions tests: Home's feature tiles for the seeded child 501, and toasts. */
object TestSupportDowntime {
    const val CHILD = "Aarav's Phone"

    /** Signs in, picks the child 501 on the Home tab and taps the feature tile [title]. */
    fun openFeature(compose: ComposeTestRule, title: String) = TestSession.openHome(compose).also {
        TestSession.waitForText(compose, CHILD)
        compose.onAllNodesWithText(CHILD)[0].performClick()
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
    }

    fun waitForToast(compose: ComposeTestRule, text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.showedToast(text)
    }
}
