package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.AuthScreen
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.ui.components.OtpBox
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckDuplicateUserViewModel

private const val OTP_LENGTH = 6

// Second step of sign-in: the OTP sent to phoneNo. A parent with an MPIN then confirms with biometrics
// and enters the PIN; a parent without one sets it.
@Composable
fun OTPEnterScreen(
    navController: NavController,
    phoneNo: String,
    biometricPromptManager: BiometricPromptManager,
    viewModel: CheckDuplicateUserViewModel = viewModel()
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    val otpValues = remember { mutableStateListOf("", "", "", "", "", "") }
    val focusRequesters = remember { ArrayList(List(OTP_LENGTH) { FocusRequester() }) }
    val rememberMe = remember { mutableStateOf(false) }
    val pendingParentId = remember { mutableStateOf<Int?>(null) }
    val mpinExists = remember { mutableStateOf(false) }
    val shouldShowBiometric = remember { mutableStateOf(false) }

    val biometricResult = biometricPromptManager.promptResults.collectAsState(initial = null)
    val isLoading = viewModel.isLoading.value
    val error = viewModel.errorMessage.value

    // Ask for biometrics once the OTP is verified for a parent who has an MPIN
    LaunchedEffect(shouldShowBiometric.value) {
        if (shouldShowBiometric.value) {
            biometricPromptManager.showBiometricPrompt(
                title = "Biometric Authentication",
                description = "Verify your identity to continue"
            )
        }
    }

    // Biometric result: on to the PIN
    LaunchedEffect(
        biometricResult.value,
        block = OTPEnterScreenOTPEnterScreenClosure2x1(biometricResult, context, pendingParentId, navController)
    )

    // OTP verification result
    LaunchedEffect(
        viewModel.otpResponse.value,
        block = OTPEnterScreenOTPEnterScreenClosure3x1(
            viewModel,
            context,
            phoneNo,
            rememberMe,
            navController,
            pendingParentId,
            mpinExists,
            shouldShowBiometric
        )
    )

    // System back: to the mobile number screen
    BackHandler { navigateBack(shouldShowBiometric, navController) }

    LaunchedEffect(error) {
        if (error.isNotEmpty()) {
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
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
                text = "Enter OTP",
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Enter the 6-digit code sent to $phoneNo",
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(32.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                otpValues.forEachIndexed { index, digit ->
                    OtpBox(
                        value = digit,
                        onValueChange = { value -> OtpInputLambda(otpValues, index, focusRequesters, 1)(value) },
                        onBackspace = { RemoveBlockUrlDispatcher(digit, index, focusRequesters, otpValues, 1)() },
                        focusRequester = focusRequesters[index],
                        enabled = !mpinExists.value,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = rememberMe.value,
                    onCheckedChange = { checked -> NotificationStateLambda(rememberMe, 1)(checked) }
                )
                Text(text = "Remember me", style = MaterialTheme.typography.bodyMedium)
            }

            Spacer(modifier = Modifier.height(24.dp))

            Button(
                onClick = {
                    focusManager.clearFocus()
                    viewModel.verifyOtp(phoneNo, otpValues.joinToString(""), rememberMe.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = otpValues.all { it.isNotEmpty() } && !isLoading && !mpinExists.value,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF751F))
            ) {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("Verify OTP")
                }
            }

            // The OTP is verified and an MPIN exists: biometrics, or the PIN
            if (mpinExists.value) {
                Spacer(modifier = Modifier.height(24.dp))

                Button(
                    onClick = {
                        biometricPromptManager.showBiometricPrompt(
                            title = "Biometric Authentication",
                            description = "Verify your identity to continue"
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = `ComposableSingletons$OTPEnterScreenKt`.`lambda-1`
                )

                Spacer(modifier = Modifier.height(12.dp))

                OutlinedButton(
                    onClick = {
                        pendingParentId.value?.let { parentId ->
                            navController.navigate(AuthScreen.EnterPin.createRoute(parentId)) {
                                popUpTo("device_selection_screen_graph") { inclusive = true }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = `ComposableSingletons$OTPEnterScreenKt`.`lambda-2`
                )
            }
        }
    }
}

// Keeps one digit per box and moves the focus to the next box
internal fun onOtpDigitChanged(
    index: Int,
    otpValues: SnapshotStateList<String>,
    value: String,
    focusRequesters: ArrayList<FocusRequester>
) {
    if (value.length <= 1 && value.all { it.isDigit() }) {
        otpValues[index] = value
        if (value.isNotEmpty() && index < OTP_LENGTH - 1) {
            focusRequesters[index + 1].requestFocus()
        }
    }
}

// Backspace in an empty box clears the previous one and moves the focus there
internal fun onOtpBackspace(
    index: Int,
    otpValues: SnapshotStateList<String>,
    digit: String,
    focusRequesters: ArrayList<FocusRequester>
) {
    if (digit.isEmpty() && index > 0) {
        focusRequesters[index - 1].requestFocus()
        otpValues[index - 1] = ""
    }
}

internal fun setRememberMeChecked(rememberMe: MutableState<Boolean>, checked: Boolean) {
    rememberMe.value = checked
}

// Back to the mobile number screen (this screen replaced it on the back stack)
private fun navigateBack(shouldShowBiometric: MutableState<Boolean>, navController: NavController) {
    shouldShowBiometric.value = false
    navController.navigate(AuthScreen.OtpVerification.route) {
        popUpTo("${AuthScreen.OTPEnter.route}/{phoneNo}") { inclusive = true }
    }
}
