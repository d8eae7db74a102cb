/*
 * Reacts to the latest biometric prompt result held in a Compose State. Success, or any outcome
 * meaning biometrics can't be used, leads to the PIN entry route built from the pending parent id.
 * Errors and failed attempts only show a toast. A null result does nothing, and the scope
 * parameter is never used.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.AuthScreen
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import kotlinx.coroutines.CoroutineScope

internal class OTPEnterScreenOTPEnterScreenClosure2x1(
    private val biometricResult: State<BiometricPromptManager.BiometricResult?>,
    private val context: Context,
    private val pendingParentId: MutableState<Int?>,
    private val navController: NavController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is bound to a name so that the error branch can smart-cast it and read its
        // error text.
        when (val result = biometricResult.value) {
            is BiometricPromptManager.BiometricResult.AuthenticationSuccess -> {
                val parentId = pendingParentId.value
                // Navigation needs a parent id from an earlier step; if none is stored, a
                // successful scan does nothing at all.
                if (parentId != null) {
                    navController.navigate(AuthScreen.EnterPin.createRoute(parentId)) {
                        // Because the popUpTo is inclusive, the device selection graph itself is
                        // also removed, so pressing back from PIN entry cannot return to it.
                        popUpTo("device_selection_screen_graph") { inclusive = true }
                    }
                }
            }
            is BiometricPromptManager.BiometricResult.AuthenticationError -> {
                // The match is case-sensitive: "Authentication Cancelled" gets the short message,
                // but a lowercase "cancel" falls through to the generic error toast.
                if (result.error.contains("Cancel")) {
                    Toast.makeText(context, "Biometric cancelled", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Authentication error: ${result.error}", Toast.LENGTH_SHORT).show()
                }
            }
            is BiometricPromptManager.BiometricResult.AuthenticationFailed -> {
                Toast.makeText(context, "Authentication failed. Try again.", Toast.LENGTH_SHORT).show()
            }
            is BiometricPromptManager.BiometricResult.HardwareUnavailable,
            is BiometricPromptManager.BiometricResult.FeatureUnavailable,
            is BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                // These three results all treat biometrics as unusable and fall back to the same
                // PIN entry navigation as a success, after telling the user.
                Toast.makeText(context, "Biometric not available, using PIN", Toast.LENGTH_SHORT).show()
                val parentId = pendingParentId.value
                if (parentId != null) {
                    navController.navigate(AuthScreen.EnterPin.createRoute(parentId)) {
                        popUpTo("device_selection_screen_graph") { inclusive = true }
                    }
                }
            }
            null -> {
                // No result yet
            }
        }
    }
}
