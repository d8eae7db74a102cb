/*
 * Shows a six-box PIN entry screen. For returning users it first runs a biometric prompt and only
 * enables the Verify button once the prompt reports success, an error or that biometrics are
 * unavailable. Typed digits live in a state list, and the joined PIN goes to the view model when
 * all six boxes are filled or the button is pressed. Three effects react to state: the biometric
 * result stream, the validation response and the view model's error message. A passing response
 * navigates to the home graph, while a failed response or an error clears the boxes, shows the
 * message and refocuses the first box.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.ui.components.OtpBox
import com.example.parentcontrolwellbeing.ui.viewmodel.ValidateMpinViewModel

/**
 * Sets the number of boxes and focus requesters, the auto-advance limit and the button's length
 * check, so the initial pinValues list must hold this many empty strings.
 */
private const val PIN_LENGTH = 6

/**
 * isReturningUser picks the path: false allows PIN entry at once, true keeps the button disabled
 * until a biometric result arrives. userId is passed unchanged with the PIN to validateMpin.
 */
@Composable
fun EnterPinScreen(
    navController: NavController,
    userId: Int,
    biometricPromptManager: BiometricPromptManager,
    isReturningUser: Boolean = false,
    title: String = "Enter PIN",
    viewModel: ValidateMpinViewModel = viewModel()
) {
    val context = LocalContext.current
    val pinValues = remember { mutableStateListOf("", "", "", "", "", "") } // 6 digits
    // Holds one requester per box and is remembered so the instances survive recomposition;
    // requester i belongs to pinValues[i], which every focus move below relies on.
    val focusRequesters = remember { List(PIN_LENGTH) { FocusRequester() } }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Set before the prompt is shown, so the first effect cannot show it a second time.
    var biometricShown by remember { mutableStateOf(false) }

    // Starts true for new users and false for returning ones; the button's enabled check reads it,
    // so a returning user cannot press Verify until a biometric branch below sets it.
    val canProceedToPin = remember { mutableStateOf(!isReturningUser) }
    val focusManager = LocalFocusManager.current
    // Observe biometric authentication state
    val biometricResult by biometricPromptManager.promptResults.collectAsState(initial = null)

    // Keyed on Unit, so it runs once on entering composition: returning users get the prompt, and
    // new users get focus in the first box.
    LaunchedEffect(Unit) {
        if (isReturningUser && !biometricShown) {
            biometricShown = true
            biometricPromptManager.showBiometricPrompt(
                title = "Biometric Authentication",
                description = "Verify your identity to continue"
            )
        } else if (!isReturningUser) {
            // For new users, focus first PIN box immediately
            focusRequesters[0].requestFocus()
        }
    }

    // Handle biometric authentication results
    LaunchedEffect(biometricResult) {
        if (isReturningUser && biometricResult != null) {
            // Reads the value once into result so each branch can use its subtype's fields, such
            // as error.
            when (val result = biometricResult!!) {
                is BiometricPromptManager.BiometricResult.AuthenticationSuccess -> {
                    Toast.makeText(context, "Biometric authentication successful", Toast.LENGTH_SHORT).show()
                    canProceedToPin.value = true
                    // Focus on first PIN input after biometric success
                    focusRequesters[0].requestFocus()
                }
                is BiometricPromptManager.BiometricResult.AuthenticationError -> {
                    // Show error but still allow PIN entry
                    if (!result.error.contains("Cancel")) {
                        // Errors whose text contains "Cancel" show no toast, so dismissing the
                        // prompt stays silent, but PIN entry is still unlocked below.
                        Toast.makeText(context, "Authentication error: ${result.error}", Toast.LENGTH_SHORT).show()
                    }
                    canProceedToPin.value = true
                    // Focus on first PIN input after error
                    focusRequesters[0].requestFocus()
                }
                is BiometricPromptManager.BiometricResult.AuthenticationFailed -> {
                    // A failed match leaves canProceedToPin unchanged, so a returning user's
                    // button stays disabled.
                    Toast.makeText(context, "Authentication failed", Toast.LENGTH_SHORT).show()
                }
                is BiometricPromptManager.BiometricResult.HardwareUnavailable,
                is BiometricPromptManager.BiometricResult.FeatureUnavailable,
                is BiometricPromptManager.BiometricResult.AuthenticationNotSet -> {
                    // When the device has no usable biometrics, PIN entry is unlocked instead.
                    Toast.makeText(context, "Biometric not available, using PIN", Toast.LENGTH_SHORT).show()
                    canProceedToPin.value = true
                    // Focus on first PIN input when biometric not available
                    focusRequesters[0].requestFocus()
                }
            }
        }
    }

    // Handle response from validation
    val response = viewModel.validateMpinResponse.value
    // Keyed on the response object, so it runs each time the view model publishes a new response
    // rather than on every recomposition.
    LaunchedEffect(response) {
        response?.let { resp ->
            when {
                resp.status -> {
                    // popUpTo root_graph with inclusive removes the root graph and everything
                    // above it, this screen included, so pressing back cannot return to PIN entry.
                    navController.navigate("home_graph") {
                        popUpTo("root_graph") { inclusive = true }
                    }
                }
                !resp.status -> {
                    // Clears each slot in place instead of replacing the list, so the boxes and
                    // focus indices keep the same state list.
                    pinValues.forEachIndexed { index, _ -> pinValues[index] = "" }
                    errorMessage = resp.message
                    // Focus back on first PIN input for retry
                    focusRequesters[0].requestFocus()
                }
                else -> {
                    pinValues.forEachIndexed { index, _ -> pinValues[index] = "" }
                    errorMessage = viewModel.errorMessage.value
                    focusRequesters[0].requestFocus()
                }
            }
        }
    }

    // Handle error message changes
    val error = viewModel.errorMessage.value
    // Keyed on the current message. After handling, the message is reset to an empty string, which
    // reruns the effect but fails the isNotEmpty check, so each message is handled once: "Network
    // error" shows a toast and clears the boxes, then the value becomes "" and the second run does
    // nothing.
    LaunchedEffect(error) {
        if (viewModel.errorMessage.value.isNotEmpty()) {
            errorMessage = viewModel.errorMessage.value
            Toast.makeText(context, viewModel.errorMessage.value, Toast.LENGTH_LONG).show()
            pinValues.forEachIndexed { index, _ -> pinValues[index] = "" }
            viewModel.errorMessage.value = ""
            focusRequesters[0].requestFocus()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(48.dp))

            Text(
                text = title,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Enter your 6-digit PIN",
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(40.dp))

            // PIN inputs
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each box reads its digit and writes back by index into pinValues.
                pinValues.forEachIndexed { index, digit ->
                    OtpBox(
                        value = digit,
                        onValueChange = { value ->
                            if (value.length <= 1 && value.all { it.isDigit() }) {
                                // Only empty or single-digit input is accepted; multi-character or
                                // non-digit text is dropped, so each slot holds at most one digit.
                                pinValues[index] = value
                                // Focus moves on after a digit is entered, except from the last
                                // box at index 5.
                                if (value.isNotEmpty() && index < PIN_LENGTH - 1) {
                                    focusRequesters[index + 1].requestFocus()
                                }


                                // Submits automatically once every slot is filled; slots 1, 2, 3,
                                // 4, 5 and 6 join to "123456", the same string the button sends.
                                if (pinValues.all { it.isNotEmpty() }) {
                                    focusManager.clearFocus() // force close keyboard
                                    val enteredPin = pinValues.joinToString("")
                                    viewModel.validateMpin(userId, enteredPin, context)
                                }

                            }
                        },
                        onBackspace = {
                            if (digit.isEmpty() && index > 0) {
                                // A backspace on an already-empty box moves focus back and clears
                                // the previous digit; on a box that still holds a digit nothing
                                // happens here.
                                focusRequesters[index - 1].requestFocus()
                                pinValues[index - 1] = ""
                            }
                        },
                        focusRequester = focusRequesters[index],
                        modifier = Modifier.weight(1f)
                    )

                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Error message
            errorMessage?.let { msg ->
                Text(
                    text = msg,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Spacer(modifier = Modifier.height(40.dp))

            // Verify PIN Button
            Button(
                onClick = {
                    val enteredMpin = pinValues.joinToString("")
                    if (enteredMpin.length == PIN_LENGTH) {
                        viewModel.validateMpin(userId, enteredMpin, context)
                    } else {
                        errorMessage = "Please enter a 6-digit PIN"
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = pinValues.all { it.isNotEmpty() } && !viewModel.isLoading.value && canProceedToPin.value
            ) {
                // While loading, the label is replaced by a small spinner, and the enabled check
                // keeps the button disabled.
                if (viewModel.isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("Verify PIN")
                }
            }
        }

        // Loading overlay
        if (viewModel.isLoading.value) {
            // Drawn after the column inside the Box, so this dimmed layer sits above the form
            // while validation runs.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EnterPinScreenPreview() {
    rememberNavController()
    TODO()
}
