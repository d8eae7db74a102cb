package com.example.parentcontrolwellbeing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first route that RootNavigationGraph picks from the stored session, and the way back on a 401. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
        TestDevice.online()
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    @Test
    fun newUserStartsAtDeviceSelectionGraph() {
        launch().use { waitForText("Verify Your Mobile Number") }
    }

    @Test
    fun returningUserWithMpinStartsAtPinEntry() {
        SharedPreferencesHelper.saveJwtToken(context, "jwt")
        SharedPreferencesHelper.saveParentId(context, 7)
        SharedPreferencesHelper.saveMpinExist(context, true)
        launch().use { waitForText("Welcome Back") }
    }

    @Test
    fun sessionWithoutMpinStartsAtSetPin() {
        SharedPreferencesHelper.saveJwtToken(context, "jwt")
        SharedPreferencesHelper.saveParentId(context, 7)
        launch().use { waitForText("Set Your PIN") }
    }

    @Test
    fun unauthorizedAnswerSendsTheAppBackToDeviceSelection() {
        SharedPreferencesHelper.saveJwtToken(context, "token-the-server-never-issued")
        SharedPreferencesHelper.saveParentId(context, 7)
        SharedPreferencesHelper.saveMpinExist(context, true)
        launch().use {
            waitForText("Welcome Back")
            compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indices.forEach { i ->
                compose.onAllNodes(hasSetTextAction())[i].performTextInput("1")
            }
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                SharedPreferencesHelper.getJwtToken(context) == null
            }
            waitForText("Verify Your Mobile Number")
        }
    }
}
