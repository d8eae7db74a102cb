package com.example.parentcontrolwellbeing

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.example.parentcontrolwellbeing.TestSupportDowntime.openFeature
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app and content restrictions hub and its screens, from the Home tile "App & Content". */
@RunWith(RobolectricTestRunner::class)
class RestrictionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Opens the hub, taps its row [row], then the rows [next] of the screens that follow. */
    private fun openHub(row: String? = null, vararg next: String) = openFeature(compose, "App & Content").also {
        row?.let { compose.onNodeWithText(it).performScrollTo().performClick() }
        next.forEach { compose.onNodeWithText(it).performClick() }
    }

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(10_000) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    /** The button beside a blocked address in its card, which unblocks it (not a button of the open dialog). */
    private fun unblockButton(site: String) = hasClickAction() and !hasAnyAncestor(isDialog()) and hasAnySibling(hasText(site))

    private fun block(site: String) {
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Add custom URLs to the Blacklist"))).performClick()
        waitFor(hasSetTextAction() and hasText("URL"))
        compose.onNode(hasSetTextAction() and hasText("URL")).performTextInput(site)
        compose.onNodeWithText("Add").performClick()
    }

    @Test
    fun hubOpensEachScreen() {
        openHub().use {
            listOf(
                "Website Restrictions" to "URL Blacklist",
                "Social Content Detection" to "Activity",
                "App Detection Management" to "Detect when Instagram is opened",
                "Open Newly Installed Apps" to "Don't Allow",
            ).forEach { (row, shown) ->
                compose.onNodeWithText(row).performScrollTo().performClick()
                waitForText(shown)
                compose.onNodeWithContentDescription("Back").performClick()
                waitForText("App & Content Restrictions")
            }
        }
    }

    @Test
    fun twoAddressesAreBlockedAndOneUnblocked() {
        openHub("Website Restrictions", "URL Blacklist").use {
            block("games.example.org")
            TestSupportDowntime.waitForToast(compose, "URL blocked successfully")
            waitFor(unblockButton("games.example.org"))
            block("chat.example.net")
            waitFor(unblockButton("chat.example.net"))
            // both are read back from the server
            compose.onNode(unblockButton("games.example.org")).performScrollTo().performClick()
            TestSupportDowntime.waitForToast(compose, "URL removed successfully")
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("games.example.org")).fetchSemanticsNodes().isEmpty() }
            waitFor(unblockButton("chat.example.net"))
        }
    }

    @Test
    fun blockingAnAddressAlreadyBlockedShowsTheRefusal() {
        openHub("Website Restrictions", "URL Blacklist").use {
            block("news.example.com")
            waitFor(unblockButton("news.example.com"))
            block("https://www.news.example.com/")
            TestSupportDowntime.waitForToast(compose, "This URL is already blocked")
            compose.onNodeWithText("Enter URL").assertExists()
        }
    }

    @Test
    fun modeChoiceHolds() {
        openHub("Website Restrictions", "Mode").use {
            fun radio(mode: String) = compose.onNode(isSelectable() and hasAnyAncestor(hasText(mode)))
            radio("Unrestricted Mode").assertIsSelected()
            compose.onNodeWithText("Whitelist Mode").performClick()
            radio("Whitelist Mode").assertIsSelected()
            radio("Unrestricted Mode").assertIsNotSelected()
            radio("Blacklist Mode").assertIsNotSelected()
        }
    }

    @Test
    fun youtubeHistoryShowsTheSeededVideosAndLoadsTheNextPage() {
        openHub("Social Content Detection").use {
            waitForText("Minecraft survival tips for beginners")
            waitForText("10 videos")
            // the end of the list brings the second page
            val list = compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasScrollToNodeAction()))
            compose.waitUntil(10_000) {
                runCatching { list.performScrollToNode(hasText("Dinosaur documentary for children")) }.isSuccess
            }
            list.performScrollToIndex(0)
            waitForText("14 videos")
        }
    }

    @Test
    fun appDetectionChoicesHold() {
        openHub("App Detection Management").use {
            fun switch(app: String) = compose.onNode(isToggleable() and hasAnySibling(hasText(app)))
            switch("Instagram").assertIsOff().performClick()
            switch("TikTok").performClick()
            switch("TikTok").performClick()
            switch("Instagram").assertIsOn()
            switch("TikTok").assertIsOff()
            switch("YouTube").assertIsOn()
        }
    }

    @Test
    fun newlyInstalledAppsChoiceHolds() {
        openHub("Open Newly Installed Apps").use {
            val allow = compose.onAllNodes(isToggleable())[0]
            val dontAllow = compose.onAllNodes(isToggleable())[1]
            allow.assertIsOn()
            dontAllow.assertIsOff().performClick()
            dontAllow.assertIsOn()
            allow.assertIsOff()
        }
    }
}
