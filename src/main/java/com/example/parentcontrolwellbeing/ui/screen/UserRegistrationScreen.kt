/*
 * Collects a parent's registration details and device identity, sends them through
 * AddNewUserViewModel's state-backed request flow, and reacts to its result. Local MutableState
 * holders are created once and passed into the Scaffold content. Three LaunchedEffects handle side
 * work: one fills in the device ID, device name and push token at first composition, one shows a
 * toast for non-empty error messages, and one navigates to OTP entry when the response succeeds.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.graphs.AuthScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.AddNewUserViewModel
import com.google.firebase.messaging.FirebaseMessaging

@Composable
fun UserRegistrationScreen(
    navController: NavController,
    mobile: String? = null,
    model: AddNewUserViewModel = viewModel()
) {
    val context = LocalContext.current

    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    // The parameter is shadowed here, and a null route argument starts the field empty; because
    // remember keeps its first value, later changes to the argument are not picked up.
    val mobile = remember { mutableStateOf(mobile ?: "") }
    val deviceId = remember { mutableStateOf("") }
    val deviceName = remember { mutableStateOf("") }
    val deviceToken = remember { mutableStateOf("") }

    val isLoading by model.isLoading
    val addNewUserResponse by model.addNewUserResponse
    val errorMessage by model.errorMessage

    // Recomputed on every recomposition; for example, name "A", email "a@b" and the 7-character
    // mobile "1234567" stay invalid until an eighth character is entered.
    val isFormValid = name.value.isNotBlank() &&
            email.value.contains("@") &&
            mobile.value.length >= 8

    // Initialize device info
    LaunchedEffect(Unit) {
        deviceId.value = android.provider.Settings.Secure.getString(
            context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )
        deviceName.value = Build.MANUFACTURER + " " + Build.MODEL

        // The token arrives asynchronously, so deviceToken stays empty until the listener fires,
        // and a failed task stores the literal "No Token".
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            deviceToken.value = if (task.isSuccessful) {
                task.result
            } else {
                "No Token"
            }
        }
    }

    // Handle errors
    LaunchedEffect(errorMessage) {
        // The effect restarts only when the message changes, so the same text reported twice in a
        // row shows one toast.
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    // Handle successful registration
    LaunchedEffect(addNewUserResponse) {
        // A null response, meaning no reply has arrived yet, does nothing.
        addNewUserResponse?.let { response ->
            if (response.status) {
                // Navigate to OTP verification
                navController.navigate(
                    AuthScreen.OTPEnter.createRoute(mobile.value)
                ) {
                    // Removing the registration entry inclusively means going back from OTP entry
                    // skips this form.
                    popUpTo(AuthScreen.NewParentUserAdd.route) {
                        inclusive = true
                    }
                }
                Toast.makeText(
                    context,
                    "Registration successful! Please verify OTP",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    context,
                    response.message ?: "Registration failed",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { innerPadding ->
            UserRegistrationScreenUserRegistrationScreenClosure4(
                isFormValid,
                isLoading,
                model,
                context,
                name,
                email,
                mobile,
                deviceId,
                deviceName,
                deviceToken
            )(innerPadding)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun UserRegistrationScreenPreview() {
    // The preview relies on the default viewModel() and a throwaway NavController.
    UserRegistrationScreen(
        navController = rememberNavController()
    )
}
