package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.graphs.AuthScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckDuplicateUserViewModel
import kotlinx.coroutines.CoroutineScope

internal class OTPEnterScreenOTPEnterScreenClosure3x1(
    private val viewModel: CheckDuplicateUserViewModel,
    private val context: Context,
    private val phoneNo: String,
    private val rememberMe: MutableState<Boolean>,
    private val navController: NavController,
    private val pendingParentId: MutableState<Int?>,
    private val mpinExists: MutableState<Boolean>,
    private val shouldShowBiometric: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Handles the OTP check response from the view model. On a successful status it stores the
     * returned session values and the phone number, then either asks for a biometric prompt when
     * an MPIN already exists or goes to PIN setup. When a handler is given the same state, the
     * parent id it writes to pendingParentId is the one the biometric handler uses to build the
     * PIN entry route.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response means no OTP result has arrived yet, so the whole block is skipped.
        val response = viewModel.otpResponse.value
        response?.let {
            if (it.status) {
                Toast.makeText(context, it.messgae, Toast.LENGTH_SHORT).show()

                // Every session value is saved before any navigation, so the next screen can read
                // them from preferences.
                SharedPreferencesHelper.saveParentId(context, it.parentId)
                SharedPreferencesHelper.saveJwtToken(context, it.jwtToken)
                SharedPreferencesHelper.saveRefreshToken(context, it.refreshToken)
                SharedPreferencesHelper.saveUniqueCode(context, it.uniqueCode)
                SharedPreferencesHelper.saveMpinExist(context, it.mpinExist)
                SharedPreferencesHelper.savePhoneNumber(context, phoneNo)

                // Login status is only ever set to true here; leaving remember-me off does not
                // clear a value saved earlier.
                if (rememberMe.value) {
                    SharedPreferencesHelper.saveLoginStatus(context, true)
                }

                // Nothing navigates in this branch; the three state changes leave the UI to show
                // the biometric prompt.
                if (it.mpinExist) {
                    // Store parentId and trigger the biometric prompt
                    pendingParentId.value = it.parentId
                    mpinExists.value = true
                    shouldShowBiometric.value = true
                } else {
                    // With no MPIN yet, the user is sent to set one, and the device selection
                    // graph is removed from the back stack.
                    navController.navigate(AuthScreen.SetPin.createRoute(it.parentId)) {
                        popUpTo("device_selection_screen_graph") { inclusive = true }
                    }
                }
            } else {
                // A failed verification shows the server message for longer and leaves all stored
                // values unchanged.
                Toast.makeText(context, it.messgae, Toast.LENGTH_LONG).show()
            }
        }
    }
}
