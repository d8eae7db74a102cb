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
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.espresso.Espresso.pressBack
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** For the call & SMS monitor and child location tests: Home's feature tiles for a seeded child, maps. */
object TestSupportLocation {
    const val AARAV = "Aarav's Phone"
    const val DIYA = "Diya's Tablet"

    /** Signs in, picks [child] on the Home tab and taps the feature tile [title]. */
    fun openFeature(compose: ComposeTestRule, title: String, child: String = AARAV) = prepare().let { TestSession.openHome(compose) }.also {
        TestSession.waitForText(compose, child)
        compose.onAllNodesWithText(child)[0].performClick()
        homeList(compose).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
    }

    /** Back on Home, makes Aarav's phone the current device again (the stand-in keeps it for other tests). */
    fun backToAarav(compose: ComposeTestRule, screens: Int) {
        repeat(screens) { pressBack() }
        homeList(compose).performScrollToIndex(0)
        compose.onAllNodesWithText(AARAV)[0].performClick()
        compose.waitForIdle()
    }

    /** The Home tab's list: the vertical one (the child devices scroll sideways). */
    fun homeList(compose: ComposeTestRule) =
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    /**
     * Camera updates for the map screens (TestMaps), and a fresh AndroidViewModelFactory: its singleton
     * would keep the Application of an earlier test for the AndroidViewModels (LocationViewModel).
     */
    private fun prepare() {
        TestMaps.init()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    fun waitForToast(compose: ComposeTestRule, text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.showedToast(text)
    }
}
