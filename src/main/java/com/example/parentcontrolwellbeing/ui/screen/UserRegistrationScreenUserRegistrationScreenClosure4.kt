/*
 * Renders a centered registration form as a composable lambda that receives the surrounding inner
 * padding. It draws a title, name, email and mobile fields, and a submit button. Field values live
 * in MutableState holders passed in from outside, so edits written by the companion handlers cause
 * this body to recompose and are read back on submit. Pressing the button logs the current values
 * and forwards them, along with the device id, name and token states, to
 * AddNewUserViewModel.addNewParentUser. isFormValid and isLoading are plain Booleans fixed at
 * construction, so they only change when the caller creates this lambda again.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.AddNewUserViewModel

/**
 * Holds everything the form body needs as constructor values; the three device states are never
 * displayed and are only read when submitting.
 */
internal class UserRegistrationScreenUserRegistrationScreenClosure4(
    private val isFormValid: Boolean,
    private val isLoading: Boolean,
    private val viewModel: AddNewUserViewModel,
    private val context: Context,
    private val nameDelegate: MutableState<String>,
    private val emailDelegate: MutableState<String>,
    private val mobileDelegate: MutableState<String>,
    private val deviceIdDelegate: MutableState<String>,
    private val deviceNameDelegate: MutableState<String>,
    private val deviceTokenDelegate: MutableState<String>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Modifier order matters: the 20.dp padding is applied first and innerPadding is added
        // inside it, so a 56.dp top inset leaves 76.dp of space above the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = "Registration",
                fontSize = 22.sp,
                color = Color.Black
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Each field shows its state's value and routes edits through a companion handler, so
            // the displayed text changes only when that handler writes the state.
            OutlinedTextField(
                value = nameDelegate.value,
                onValueChange = { input -> onNameChange(nameDelegate, input) },
                label = { Text("Name") },
                placeholder = { Text("Enter your full name") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )

            Spacer(modifier = Modifier.height(12.dp))

            OutlinedTextField(
                value = emailDelegate.value,
                onValueChange = { input -> onEmailChange(emailDelegate, input) },
                label = { Text("Email") },
                placeholder = { Text("Enter your email") },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                singleLine = true
            )

            Spacer(modifier = Modifier.height(12.dp))

            // readOnly stops the user from typing here, but onMobileChange still filters any value
            // that reaches it.
            OutlinedTextField(
                value = mobileDelegate.value,
                onValueChange = { input -> onMobileChange(mobileDelegate, input) },
                label = { Text("Mobile Number") },
                placeholder = { Text("Enter mobile number") },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true
            )

            Spacer(modifier = Modifier.height(20.dp))

            // enabled follows isFormValid alone, while the container color also requires
            // !isLoading. A valid, idle form gives the blue button, a valid form that is loading
            // gives an enabled gray button, and an invalid form gives a gray, disabled button.
            Button(
                onClick = {
                    submitRegistration(
                        viewModel,
                        context,
                        nameDelegate,
                        emailDelegate,
                        mobileDelegate,
                        deviceIdDelegate,
                        deviceNameDelegate,
                        deviceTokenDelegate
                    )
                },
                enabled = isFormValid,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isFormValid && !isLoading)
                        Color(0xFF1565C0)
                    else
                        Color.Gray
                ),
                content = { UserRegistrationScreenUserRegistrationScreenClosure4x1x5(isLoading)(this) }
            )
        }
    }

    companion object {
        @JvmStatic // also HomeStateCallbackDispatcher 21
        fun onNameChange(
            nameDelegate: MutableState<String>,
            value: String
        ) {
            nameDelegate.value = value
        }

        @JvmStatic // also HomeStateCallbackDispatcher 22
        fun onEmailChange(
            emailDelegate: MutableState<String>,
            value: String
        ) {
            emailDelegate.value = value
        }

        // Accepts at most 10 characters, digits only
        @JvmStatic // also HomeStateCallbackDispatcher 23
        fun onMobileChange(
            mobileDelegate: MutableState<String>,
            value: String
        ) {
            // Each edit is accepted whole or not at all. "12345" is stored, while "12345678901"
            // (11 characters) or "12a" is dropped and the field keeps its previous value. The
            // empty string passes both checks, so the field can be cleared.
            if (value.length <= 10 && value.all { it.isDigit() }) {
                mobileDelegate.value = value
            }
        }

        // also ScheduleFormStateLambda 2
        fun submitRegistration(
            viewModel: AddNewUserViewModel,
            context: Context,
            nameDelegate: MutableState<String>,
            emailDelegate: MutableState<String>,
            mobileDelegate: MutableState<String>,
            deviceIdDelegate: MutableState<String>,
            deviceNameDelegate: MutableState<String>,
            deviceTokenDelegate: MutableState<String>
        ) {
            // Writes a delimited debug dump of the values under the UserRegistration tag before
            // the view model call. The token line shows only a marker when a token is present and
            // is empty otherwise.
            Log.d("UserRegistration", "==== Registration Data ====")
            Log.d("UserRegistration", "Name: ${nameDelegate.value}")
            Log.d("UserRegistration", "Email: ${emailDelegate.value}")
            Log.d("UserRegistration", "Phone: ${mobileDelegate.value}")
            Log.d("UserRegistration", "Device ID: ${deviceIdDelegate.value}")
            Log.d("UserRegistration", "Device Name: ${deviceNameDelegate.value}")
            Log.d("UserRegistration", "Device Token: ${if (deviceTokenDelegate.value.isNotEmpty()) "<redacted>" else ""}")
            Log.d("UserRegistration", "==========================")

            // Values are read when the button is clicked rather than when the body composed, so
            // the latest state writes are sent even if no recomposition has happened since.
            viewModel.addNewParentUser(
                name = nameDelegate.value,
                email = emailDelegate.value,
                mobileNumber = mobileDelegate.value,
                deviceId = deviceIdDelegate.value,
                deviceName = deviceNameDelegate.value,
                tokenDevice = deviceTokenDelegate.value,
                context = context
            )
        }
    }
}
