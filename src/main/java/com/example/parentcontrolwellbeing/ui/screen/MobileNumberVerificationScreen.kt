package com.example.parentcontrolwellbeing.ui.screen

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.CountryCodeResponse
import com.example.parentcontrolwellbeing.data.repository.CountryCodeRepository
import com.example.parentcontrolwellbeing.graphs.AuthScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckMobileNumberWithSendOtpViewModel
import com.psoffritti.taptargetcompose.TapTargetCoordinator

// Start of sign-in: the parent picks a country code and enters a mobile number; the server sends an OTP.
@Composable
fun MobileNumberVerificationScreen(
    navController: NavController,
    checkDuplicateUserViewModel: CheckMobileNumberWithSendOtpViewModel = viewModel()
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val mobileNumber = remember { mutableStateOf("") }
    val selectedCountryCode = remember { mutableStateOf<String?>(null) }
    val isCountryDropdownExpanded = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val countryCodeList = remember { mutableStateOf<List<CountryCodeResponse>>(emptyList()) }
    val isCountryCodeLoading = remember { mutableStateOf(true) }
    val countryCodeError = remember { mutableStateOf("") }
    val showTapTargets = remember { mutableStateOf(true) }

    val isLoading by checkDuplicateUserViewModel.isLoading
    val error by checkDuplicateUserViewModel.errorMessage
    val response by checkDuplicateUserViewModel.checkMobileNumberResponse

    // Load the country codes for the picker
    LaunchedEffect(Unit) {
        try {
            isCountryCodeLoading.value = true
            countryCodeError.value = ""
            val result = CountryCodeRepository().getCountryCodeList()
            val body = result.body()
            if (result.isSuccessful && body != null) {
                setCountryList(countryCodeList, body)
            } else {
                countryCodeError.value = "Could not load country codes: ${result.code()}"
            }
        } catch (e: Exception) {
            Log.e("MobileNumberVerification", "Country codes failed", e)
            countryCodeError.value = "Could not load country codes. Check your internet connection"
        } finally {
            isCountryCodeLoading.value = false
        }
    }

    // Registered number: the OTP was sent, enter it. Unknown number: register first.
    LaunchedEffect(response) {
        response?.let {
            val fullMobileNumber = "+" + selectedCountryCode.value + mobileNumber.value
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            if (it.status) {
                navController.navigate(AuthScreen.OTPEnter.createRoute(fullMobileNumber)) {
                    popUpTo(AuthScreen.OtpVerification.route) { inclusive = true }
                }
            } else {
                navController.navigate(AuthScreen.NewParentUserAdd.createRoute(fullMobileNumber)) {
                    popUpTo(AuthScreen.OtpVerification.route) { inclusive = true }
                }
            }
        }
    }

    TapTargetCoordinator(
        showTapTargets = showTapTargets.value && !isCountryCodeLoading.value && countryCodeList.value.isNotEmpty(),
        modifier = Modifier.fillMaxSize(),
        onComplete = { showTapTargets.value = false }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F7FF))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "Verify Your Mobile Number",
                    color = Color(0xFF1A1A1A),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "We will send a verification code to this number",
                    color = Color(0xFF666666),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(24.dp))

                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = {
                        MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2(
                            isCountryCodeLoading.value,
                            countryCodeList.value,
                            countryCodeError.value,
                            isLoading,
                            keyboardController,
                            focusManager,
                            checkDuplicateUserViewModel,
                            context,
                            error.ifEmpty { countryCodeError.value },
                            mobileNumber,
                            this@TapTargetCoordinator,
                            isCountryDropdownExpanded,
                            searchQuery,
                            selectedCountryCode
                        )(this)
                    }
                )
            }
        }
    }

    if (isCountryDropdownExpanded.value) {
        CountryPickerDialog(
            countryCodeList = countryCodeList.value,
            searchQuery = searchQuery,
            onCountrySelected = { country ->
                selectedCountryCode.value = country.phonecode
                SharedPreferencesHelper.saveCountryCodeId(context, country.id)
                toggleCountryDropdown(isCountryDropdownExpanded, searchQuery)
            },
            onDismiss = { toggleCountryDropdown(isCountryDropdownExpanded, searchQuery) }
        )
    }
}

// Searchable list of country codes
@Composable
fun CountryPickerDialog(
    countryCodeList: List<CountryCodeResponse>,
    searchQuery: MutableState<String>,
    onCountrySelected: (CountryCodeResponse) -> Unit,
    onDismiss: () -> Unit
) {
    val filteredList = countryCodeList.filter {
        it.name.contains(searchQuery.value, ignoreCase = true) ||
                it.phonecode.contains(searchQuery.value.removePrefix("+"))
    }

    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = "Select Country Code",
                    color = Color(0xFF1A1A1A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = { updateSearchQuery(searchQuery, it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text("Search country", fontSize = 12.sp, color = Color(0xFFA0AEC0)) },
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                    items(filteredList, key = { it.id }) { country ->
                        Text(
                            text = "${country.name} (+${country.phonecode})",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onCountrySelected(country) }
                                .padding(vertical = 12.dp, horizontal = 8.dp),
                            color = Color(0xFF1A1A1A),
                            fontSize = 14.sp
                        )
                        HorizontalDivider(color = Color(0xFFE0E0E0))
                    }
                }
            }
        }
    }
}

private fun setCountryList(
    countryCodeList: MutableState<List<CountryCodeResponse>>,
    list: List<CountryCodeResponse>
) {
    countryCodeList.value = list
}

// Closes the country picker and clears its search
private fun toggleCountryDropdown(
    isCountryDropdownExpanded: MutableState<Boolean>,
    searchQuery: MutableState<String>
) {
    isCountryDropdownExpanded.value = false
    searchQuery.value = ""
}

fun updateSearchQuery(searchQuery: MutableState<String>, value: String) {
    searchQuery.value = value
}
