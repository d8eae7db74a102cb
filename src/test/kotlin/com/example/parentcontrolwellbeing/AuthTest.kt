package com.example.parentcontrolwellbeing

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.repository.ValidateMpinRepository
import com.example.parentcontrolwellbeing.graphs.AuthScreen
import com.example.parentcontrolwellbeing.graphs.authNavGraph
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** Sign up, sign in with the OTP, set and enter the PIN, biometrics, and the child-device onboarding. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
        TestDevice.online()
    }

    private fun newNumber() = "9" + (100_000_000..999_999_999).random()

    private fun waitForText(text: String) = TestSession.waitForText(compose, text)

    private fun waitForToast(text: String) = compose.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast() == text
    }

    /** Types one digit into each enabled box (OTP / PIN), in order. */
    private fun typeDigits(digits: String) = digits.forEachIndexed { i, d ->
        compose.onAllNodes(hasSetTextAction() and isEnabled())[i].performTextReplacement(d.toString())
    }

    /** On the mobile number screen: India's code, the number, then the send button. */
    private fun sendNumber(number: String) {
        waitForText("Verify Your Mobile Number")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("+").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Select Country Code").performClick()
        compose.onNodeWithText("India (+91)").performClick()
        // an empty number is not sent
        compose.onNodeWithText("Send Verification Code").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput(number)
        compose.onNodeWithText("Send Verification Code").performClick()
    }

    @Test
    fun newParentSignsUpWithOtpRegistersAndSetsPin() {
        // what a device has and the app's google-services.json would give: an ANDROID_ID and a Firebase app
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApplicationId("1:123456789012:android:0123456789abcdef")
                    .setApiKey("AIzaSyA-test-key-0000000000000000000000")
                    .setProjectId("parent-control-test")
                    .setGcmSenderId("123456789012")
                    .build()
            )
        }
        val number = newNumber()
        ActivityScenario.launch(MainActivity::class.java).use {
            sendNumber(number)
            waitForText("Registration")
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Meera Parent")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("meera@example.com")
            compose.onNodeWithText("Register").performClick()

            waitForText("Enter OTP")
            typeDigits(BackendStub.lastOtp("+91$number")!!)
            compose.onNodeWithText("Verify OTP").performClick()

            waitForText("Set Your PIN")
            typeDigits("246810")
            typeDigits("246810")
            waitForText("Child Devices")
        }
        // the stand-in has the new parent with that PIN
        val parentId = SharedPreferencesHelper.getParentId(context)
        assertTrue(runBlocking { ValidateMpinRepository().validateMpin(parentId, "246810").body()!!.status })
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun registeredParentSignsInWithOtpAndPinWhenNoBiometrics() {
        val number = newNumber()
        TestSession.signIn("+91$number")
        SharedPreferencesHelper.clearAll(context)
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        ActivityScenario.launch(MainActivity::class.java).use {
            sendNumber(number)
            waitForText("Enter OTP")
            val otp = BackendStub.lastOtp("+91$number")!!
            typeDigits(otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
            compose.onNodeWithText("Verify OTP").performClick()
            waitForToast("Invalid OTP")
            compose.onNodeWithText("Enter OTP").assertExists()

            typeDigits(otp)
            compose.onNodeWithText("Verify OTP").performClick()
            waitForToast("Biometric not available, using PIN")
            waitForText("Enter your 6-digit PIN")
            // backspace in the empty third box clears the second digit, not the first too
            typeDigits(TestSession.PIN.take(2))
            compose.onAllNodes(hasSetTextAction())[2].performKeyInput { pressKey(Key.Backspace) }
            compose.onAllNodes(hasSetTextAction())[0].assertTextEquals(TestSession.PIN.take(1))
            compose.onAllNodes(hasSetTextAction())[1].assertTextEquals("")
            typeDigits(TestSession.PIN)
            waitForText("Child Devices")
        }
    }

    @Test
    fun returningParentPassesBiometricsThenWrongPinIsRefused() {
        TestSession.signIn("+91" + newNumber())
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Welcome Back")
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idle()
                ShadowBiometricPrompt.getCurrentPrompt() != null
            }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            waitForToast("Biometric authentication successful")

            typeDigits("000000")
            waitForText("Incorrect MPIN")
            typeDigits(TestSession.PIN)
            waitForText("Child Devices")
        }
    }

    /** Nothing in the app navigates to DEVICE_SELECTION: the test opens it in the app's own auth graph. */
    @Test
    fun childDeviceOnboardingShowsPrivacyPolicyThenBindingQr() {
        TestSession.signIn("+91" + newNumber())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    val nav = rememberNavController()
                    NavHost(nav, startDestination = "device_selection_screen_graph", route = "root_graph") {
                        authNavGraph(nav, BiometricPromptManager(activity))
                    }
                    LaunchedEffect(Unit) { nav.navigate(AuthScreen.DeviceSelection.route) }
                }
            }
            waitForText("Whose device is this?")
            compose.onNodeWithText("Child's Device").performClick()
            waitForText("Privacy Policy")
            compose.onNodeWithText("Agree & Continue").assertIsNotEnabled()
            compose.onNode(isToggleable()).performClick()
            compose.onNodeWithText("Agree & Continue").performClick()
            waitForText("/rest/child/pair/")
            assertEquals(1, compose.onAllNodesWithText("/rest/child/pair/", substring = true).fetchSemanticsNodes().size)
        }
    }
}
