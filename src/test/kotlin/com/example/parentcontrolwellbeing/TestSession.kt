package com.example.parentcontrolwellbeing

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import com.example.parentcontrolwellbeing.data.repository.AddNewUserRepository
import com.example.parentcontrolwellbeing.data.repository.CheckMobileNumberWithSendOtpRepository
import com.example.parentcontrolwellbeing.data.repository.EnterOTPRepository
import com.example.parentcontrolwellbeing.data.repository.MpinRepository
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendStub

/**
 * A signed-in parent for the area tests: registers (once) and signs in through the app's own
 * repositories against the backend stand-in, stores the session as the sign-in screens do, sets the PIN,
 * then starts MainActivity and unlocks it with the PIN, which leads to the Home tab.
 * The seeded child devices belong to the parent with the number 9876543210.
 */
object TestSession {
    const val PIN = "123456"
    const val PHONE = "+919876543210"

    fun signIn(phone: String = PHONE, name: String = "Asha Parent", email: String = "asha@example.com"): Int {
        TestBackend.start()
        TestDevice.online()
        val context = ApplicationProvider.getApplicationContext<Context>()
        RetrofitInstance.initialize(context)
        return runBlocking {
            val known = CheckMobileNumberWithSendOtpRepository().checkMobileNumberWithSendOtp(phone).body()?.status == true
            if (!known) AddNewUserRepository().postAddNewUser(name, email, phone, "parent-device", "Pixel", "")
            val otp = requireNotNull(BackendStub.lastOtp(phone)) { "the stand-in sent no OTP to $phone" }
            val session = requireNotNull(EnterOTPRepository().verifyOtp(phone, otp, true).body())
            SharedPreferencesHelper.saveParentId(context, session.parentId)
            SharedPreferencesHelper.saveJwtToken(context, session.jwtToken)
            SharedPreferencesHelper.saveRefreshToken(context, session.refreshToken)
            SharedPreferencesHelper.saveUniqueCode(context, session.uniqueCode)
            SharedPreferencesHelper.savePhoneNumber(context, phone)
            SharedPreferencesHelper.saveLoginStatus(context, true)
            MpinRepository().addAndUpdateMpin(session.parentId, PIN)
            SharedPreferencesHelper.saveMpinExist(context, true)
            session.parentId
        }
    }

    /** Signs in, starts the app and unlocks it with the PIN; the Home tab is showing when this returns. */
    fun openHome(compose: ComposeTestRule, phone: String = PHONE): ActivityScenario<MainActivity> {
        signIn(phone)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText(compose, "Welcome Back")
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indices.forEach { i ->
            compose.onAllNodes(hasSetTextAction())[i].performTextInput(PIN[i].toString())
        }
        return scenario
    }

    fun waitForText(compose: ComposeTestRule, text: String, timeoutMillis: Long = 10_000) {
        compose.waitUntil(timeoutMillis) {
            compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
