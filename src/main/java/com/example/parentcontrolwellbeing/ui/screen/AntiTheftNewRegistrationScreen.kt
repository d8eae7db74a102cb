package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftRegisterViewModel

private val RegistrationGreen = Color(0xFF4CAF50)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AntiTheftNewRegistrationScreen(navController: NavHostController) {
    val context = LocalContext.current
    val viewModel: AntiTheftRegisterViewModel = viewModel()

    val imei = remember { mutableStateOf("") }
    val imeiError = remember { mutableStateOf<String?>(null) }
    val keyCode = remember { mutableStateOf("") }
    val keyCodeError = remember { mutableStateOf<String?>(null) }
    val customerName = remember { mutableStateOf("") }

    val isLoading = viewModel.isLoading.value
    val successMessage = viewModel.successMessage.value
    val errorMessage = viewModel.errorMessage.value

    // Registered: back to the anti-theft home screen, which reloads its device list
    LaunchedEffect(successMessage) {
        if (successMessage.isNotEmpty()) {
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
            viewModel.clearMessages()
            navController.popBackStack()
        }
    }

    LaunchedEffect(errorMessage) {
        if (errorMessage.isNotEmpty()) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Register Device",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = "Enter the IMEI of this phone and one of your purchased anti-theft keys.",
                fontSize = 14.sp,
                color = Color(0xFF444444)
            )

            OutlinedTextField(
                value = imei.value,
                onValueChange = { value -> StringInputLambda(imei, imeiError, 0)(value) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("IMEI Number") },
                supportingText = imeiError.value?.let { error -> { Text(text = error, color = Color.Red) } },
                isError = imeiError.value != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = registrationFieldColors()
            )

            OutlinedTextField(
                value = keyCode.value,
                onValueChange = { value -> StringInputLambda(keyCode, keyCodeError, 1)(value) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Key Code") },
                supportingText = keyCodeError.value?.let { error -> { Text(text = error, color = Color.Red) } },
                isError = keyCodeError.value != null,
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = registrationFieldColors()
            )

            OutlinedTextField(
                value = customerName.value,
                onValueChange = { value -> StateUpdateLambda(customerName, 0)(value) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Device Name") },
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = registrationFieldColors()
            )

            Button(
                onClick = { ScreenStateLambda(viewModel, imei, imeiError, keyCode, keyCodeError, customerName)() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = !isLoading,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RegistrationGreen,
                    disabledContainerColor = RegistrationGreen.copy(alpha = 0.6f)
                )
            ) {
                if (isLoading) {
                    CircularProgressIndicator(Modifier.size(22.dp), Color.White, 2.dp)
                } else {
                    Text("Register", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

@Composable
private fun registrationFieldColors() = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = Color.White,
    unfocusedContainerColor = Color.White,
    focusedBorderColor = RegistrationGreen,
    unfocusedBorderColor = Color(0xFFDDDDDD)
)

internal fun updateFirstInput(imei: MutableState<String>, imeiError: MutableState<String?>, value: String) {
    imei.value = value
    imeiError.value = null
}

internal fun updateSecondInput(keyCode: MutableState<String>, keyCodeError: MutableState<String?>, value: String) {
    keyCode.value = value
    keyCodeError.value = null
}

internal fun updateInput(customerName: MutableState<String>, value: String) {
    customerName.value = value
}

internal fun submitRegistration(
    viewModel: AntiTheftRegisterViewModel,
    imei: MutableState<String>,
    imeiError: MutableState<String?>,
    keyCode: MutableState<String>,
    keyCodeError: MutableState<String?>,
    customerName: MutableState<String>
) {
    var valid = true
    val imeiValue = imei.value.trim()
    when {
        imeiValue.isBlank() -> {
            imeiError.value = "IMEI is required"
            valid = false
        }
        imeiValue.length != 15 || !imeiValue.all { it.isDigit() } -> {
            imeiError.value = "Enter a valid 15-digit IMEI"
            valid = false
        }
    }
    if (keyCode.value.isBlank()) {
        keyCodeError.value = "Key code is required"
        valid = false
    }
    if (valid) {
        viewModel.registerDevice(customerName.value.trim(), imeiValue, keyCode.value.trim())
    }
}
