/*
 * Renders the mobile-number entry form inside a card's column: a label, a digit-only number field
 * whose leading icon is built from the country-code state, a continue button, and an error card
 * when there is error text. The class is a composable lambda that holds values and MutableState
 * handles from the enclosing screen. Typing goes through onMobileNumberInputChanged into the
 * shared mobileNumber state, which the button's enabled check then reads along with
 * selectedCountryCode. The companion's onContinueClicked sends "+" plus the code and number to the
 * view model's checkMobileNumber.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.data.model.CountryCodeResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckMobileNumberWithSendOtpViewModel
import com.psoffritti.taptargetcompose.TapTargetScope

/**
 * The plain Boolean and String values are fixed when the instance is built, so a new instance is
 * needed to show new loading or error values. The MutableState values are shared with the caller,
 * and writes to them are seen on the next recomposition.
 */
internal class MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2(
    private val isCountryCodeLoading: Boolean,
    private val countryCodeList: List<CountryCodeResponse>,
    private val countryCodeError: String,
    private val isLoading: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val checkDuplicateUserViewModel: CheckMobileNumberWithSendOtpViewModel,
    private val context: Context,
    private val error: String,
    private val mobileNumber: MutableState<String>,
    private val tapTargetCoordinator: TapTargetScope,
    private val isCountryDropdownExpanded: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val selectedCountryCode: MutableState<String?>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Mobile Number",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                color = Color(0xFF666666),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The field stays disabled while country codes load, when the list is empty, or when a
            // country-code error is set. So a number can only be typed once a code can be chosen.
            OutlinedTextField(
                value = mobileNumber.value,
                onValueChange = { newValue -> onMobileNumberInputChanged(mobileNumber, newValue) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isCountryCodeLoading && countryCodeList.isNotEmpty() && countryCodeError.isEmpty(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                placeholder = {
                    Text(
                        "Enter mobile number",
                        fontSize = 12.sp,
                        color = Color(0xFFA0AEC0)
                    )
                },
                leadingIcon = {
                    MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2x1x2(
                        tapTargetCoordinator,
                        isCountryCodeLoading,
                        countryCodeList,
                        isCountryDropdownExpanded,
                        searchQuery,
                        selectedCountryCode
                    )()
                },
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(0xFF4E6EF2),
                    unfocusedTextColor = Color(0xFF4E6EF2),
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    cursorColor = Color(0xFF4E6EF2),
                    focusedBorderColor = Color(0xFF4E6EF2),
                    unfocusedBorderColor = Color(0xFFE0E0E0)
                )
            )
            Spacer(modifier = Modifier.height(24.dp))

            // The button is enabled only when the number has at least 8 characters, a country code
            // is selected, and nothing is loading. Input is capped at 18 digits, so valid lengths
            // run from 8 to 18. For example, "1234567" keeps the button disabled and "12345678"
            // enables it once a code is chosen.
            Button(
                onClick = { ScreenStateLambda(keyboardController, focusManager, checkDuplicateUserViewModel, context, selectedCountryCode, mobileNumber)() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = mobileNumber.value.length >= 8 && selectedCountryCode.value != null && !isLoading && !isCountryCodeLoading,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFF751F),
                    disabledContainerColor = Color(0xFFE0E0E0)
                ),
                content = { MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2x1x4(isLoading)(this) }
            )

            // ⭐ Error Card yahan show karo (bottom mein)
            if (error.isNotEmpty()) {
                // The spacer is inside the error branch, so no gap is left below the button when
                // there is no error.
                Spacer(modifier = Modifier.height(12.dp))

                // The card content gets only the error text, and the branch shows the card only
                // for a non-empty error.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xFFFFEBEE)
                    ),
                    content = { MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2x1x5(error)(this) }
                )
            }
        }
    }

    companion object {
        /** Hides the keyboard, clears focus and checks the full number with its country code. */
        @JvmStatic // also ScreenStateLambda 2
        fun onContinueClicked(
            keyboardController: SoftwareKeyboardController?,
            focusManager: FocusManager,
            checkDuplicateUserViewModel: CheckMobileNumberWithSendOtpViewModel,
            context: Context,
            selectedCountryCode: MutableState<String?>,
            mobileNumber: MutableState<String>
        ) {
            // Hiding the keyboard and clearing focus before the request closes the input while the
            // check runs. Because of the safe call, a missing keyboard controller skips the hide
            // without failing.
            keyboardController?.hide()
            focusManager.clearFocus()
            // For example, code "91" and number "9876543210" give "+919876543210". The button
            // needs a non-null code before it can be pressed.
            val fullMobileNumber = "+" + selectedCountryCode.value + mobileNumber.value
            // The view model receives the combined string together with the context; any result
            // comes back through state read elsewhere.
            checkDuplicateUserViewModel.checkMobileNumber(fullMobileNumber, context)
        }

        /** Accepts only digit input of at most 18 characters. */
        @JvmStatic // also HomeStateCallbackDispatcher 13
        fun onMobileNumberInputChanged(mobileNumber: MutableState<String>, newValue: String) {
            // Invalid input is rejected as a whole rather than filtered, so pasting "98-76" leaves
            // the previous value unchanged. An empty string passes, because all is true on empty,
            // so the field can be cleared. A 19-digit value is dropped.
            if (newValue.length <= 18 && newValue.all { it.isDigit() }) {
                // Writing the shared state recomposes the field and re-evaluates the button's
                // enabled check.
                mobileNumber.value = newValue
            }
        }
    }
}
