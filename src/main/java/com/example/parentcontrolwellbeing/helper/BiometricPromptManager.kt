/*
 * Wraps the androidx biometric prompt for a FragmentActivity and reports every outcome as a
 * BiometricResult through a channel exposed as the promptResults flow. A caller collects
 * promptResults and then calls showBiometricPrompt. That call picks the allowed authenticators by
 * API level and checks device capability. It then either emits a capability error at once or opens
 * the prompt, whose callback emits the authentication outcome. Early results and callback results
 * both go through the same channel.
 */
package com.example.parentcontrolwellbeing.helper

import android.os.Build

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class BiometricPromptManager(
    private val activity: FragmentActivity
) {
    /**
     * Unbuffered rendezvous channel: trySend delivers only while a collector is waiting, otherwise
     * the result is dropped without suspending the caller.
     */
    private val resultChannel = Channel<BiometricResult>()
    /**
     * receiveAsFlow hands each result to a single collector, so several collectors split the
     * results rather than each seeing all of them.
     */
    val promptResults = resultChannel.receiveAsFlow()

    fun showBiometricPrompt(
        title: String,
        description: String
    ) {
        val biometricManager = BiometricManager.from(activity)

        // Below API 30 only strong biometrics are allowed, so a cancel button is required there
        val authenticators = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        } else {
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setAllowedAuthenticators(authenticators)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            promptInfo.setNegativeButtonText("Cancel")
        }

        // The three listed errors end the call before any prompt is created; any other status,
        // including success, falls through and the prompt is shown.
        when (biometricManager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                resultChannel.trySend(BiometricResult.HardwareUnavailable)
                return
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                resultChannel.trySend(BiometricResult.FeatureUnavailable)
                return
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                resultChannel.trySend(BiometricResult.AuthenticationNotSet)
                return
            }

            else -> Unit
        }

        val prompt = BiometricPrompt(
            activity,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    resultChannel.trySend(
                        BiometricResult.AuthenticationSuccess
                    )
                }

                // Called for a rejected attempt while the prompt stays open, so it can be followed
                // by further results for the same prompt.
                override fun onAuthenticationFailed() {
                    resultChannel.trySend(
                        BiometricResult.AuthenticationFailed
                    )
                }

                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    resultChannel.trySend(
                        BiometricResult.AuthenticationError(
                            errString.toString()
                        )
                    )
                }
            }
        )

        prompt.authenticate(promptInfo.build())
    }

    sealed interface BiometricResult {
        data object HardwareUnavailable : BiometricResult
        data object FeatureUnavailable : BiometricResult
        data object AuthenticationNotSet : BiometricResult
        data object AuthenticationSuccess : BiometricResult
        data object AuthenticationFailed : BiometricResult
        data class AuthenticationError(val error: String) : BiometricResult
    }
}
