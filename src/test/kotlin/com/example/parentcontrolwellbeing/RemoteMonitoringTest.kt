package com.example.parentcontrolwellbeing

import android.content.Context
import android.media.AudioManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack
import java.util.concurrent.atomic.AtomicInteger

/**
 * Remote camera, screen mirror and one-way audio of the seeded child "aarav" (Aarav's Phone),
 * opened from the Home tab; the stand-in plays the child device over one WebSocket.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteMonitoringTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    /** Opens Home with Aarav's Phone as the current child and taps the Remote feature [feature]. */
    private fun openFeature(feature: String) {
        waitForText("Aarav's Phone")
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(feature))
        compose.onNodeWithText(feature).performClick()
    }

    /**
     * Opens [feature] with the stand-in holding the session at each step, so that each state shows:
     * Connecting, then Handshaking ([handshaking]), then what the child streams ([live]).
     */
    private fun openStepByStep(feature: String, handshaking: String, live: String) {
        dev("POST", "dev/stream/pause")
        try {
            openFeature(feature)
            waitForText("Connecting to aarav…")
            dev("POST", "dev/stream/step")
            waitForText(handshaking)
            dev("POST", "dev/stream/step")
            waitForText(live)
        } finally {
            dev("POST", "dev/stream/resume")
        }
    }

    /** Home shows again (its list kept where it was scrolled to) and the live screen's [gone] text is gone. */
    private fun assertBackHome(gone: String) {
        waitForText("Parento")
        compose.waitUntil(10_000) { compose.onAllNodesWithText(gone).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun remoteCameraStreamsTheChildsFramesAndEndReturnsHome() {
        TestSession.openHome(compose).use {
            openStepByStep("Remote Camera", "Waiting for aarav's camera…", "LIVE · 3 frames")
            val audioManager = context.getSystemService(AudioManager::class.java)!!
            compose.onNodeWithContentDescription("Speaker off").performClick()
            waitForText("Speaker on")
            assertTrue(audioManager.isSpeakerphoneOn)
            compose.onNodeWithText("End").performClick()
            assertBackHome("LIVE · 3 frames")
        }
    }

    @Test
    fun screenMirrorStreamsTheChildsScreenAndEndReturnsHome() {
        TestSession.openHome(compose).use {
            openStepByStep("Screen Mirror", "Waiting for aarav's screen…", "LIVE · 3 frames")
            compose.onNodeWithText("End").performClick()
            assertBackHome("LIVE · 3 frames")
        }
    }

    @Test
    fun oneWayAudioPlaysTheChildsSoundWithTheSpeakerToggleAndStopReturnsHome() {
        val played = AtomicInteger()
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, bytes, _ -> played.addAndGet(bytes.size) }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            TestSession.openHome(compose).use {
                openStepByStep("One-Way Audio", "Waiting for aarav's microphone…", "Listening to aarav")
                // the three seeded chunks of 4000 bytes
                compose.waitUntil(10_000) { played.get() == 12_000 }
                val audioManager = context.getSystemService(AudioManager::class.java)!!
                compose.onNodeWithText("Speaker off").performClick()
                waitForText("Speaker on")
                assertTrue(audioManager.isSpeakerphoneOn)
                compose.onNodeWithText("Stop listening").performClick()
                assertBackHome("Listening to aarav")
            }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
    }

    /** The child device paired again with a new code after Home loaded: the stand-in refuses the old one. */
    @Test
    fun wrongCredentialsEndInTheErrorStateWithItsRetry() {
        TestSession.openHome(compose).use {
            waitForText("Aarav's Phone")
            setUniqueCode(501, "NEWCODE1")
            try {
                openFeature("Remote Camera")
                waitForText("Wrong user name or password for this child device")
                compose.onNodeWithText("Could not open the camera").assertExists()
                // Retry connects again (held at its first step to see it), and is refused again
                dev("POST", "dev/stream/pause")
                compose.onNodeWithText("Retry").performClick()
                waitForText("Connecting to aarav…")
                dev("POST", "dev/stream/resume")
                waitForText("Wrong user name or password for this child device")
                compose.onNodeWithText("Go Back").performClick()
                assertBackHome("Could not open the camera")
            } finally {
                dev("POST", "dev/stream/resume")
                setUniqueCode(501, "PX7K2QMA")
            }
        }
    }

    private fun setUniqueCode(childId: Int, code: String) =
        dev("PUT", "dev/child-devices/$childId/unique-code", """{"uniqueCode":"$code"}""")

    /** A tester's call to the stand-in. */
    private fun dev(method: String, path: String, json: String = "{}") {
        val server = System.getProperty("parentcontrol.server")
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("$server/rest/$path").method(method, body).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }
}
