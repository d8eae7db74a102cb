/*
 * Renders a form for changing a device's email and PIN, reading and writing caller-owned
 * MutableState holders for each field's text, error message and visibility flag. Invoking the
 * class lays out an email field, then PIN and confirm PIN fields in one row, then a submit button.
 * Text edits go through StringInputLambda handlers, while the button runs validation that writes
 * error strings back into the same holders. Only when every check passes does it call the view
 * model's updateEmailAndPin with the device id and trimmed values. Three top-level helpers each
 * store a new field value and clear that field's error.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateEmailAndPinViewModel

/**
 * All field state is passed in rather than created here, so the caller keeps it across new
 * instances; isLoading and deviceId are plain values fixed for the life of the instance, so a
 * changed loading flag takes effect only when a new instance is built and invoked.
 */
internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1(
    private val isLoading: Boolean,
    private val viewModel: UpdateEmailAndPinViewModel,
    private val deviceId: Int,
    private val email: MutableState<String>,
    private val emailError: MutableState<String?>,
    private val pin: MutableState<String>,
    private val pinError: MutableState<String?>,
    private val pinVisible: MutableState<Boolean>,
    private val confirmPin: MutableState<String>,
    private val confirmPinError: MutableState<String?>,
    private val confirmPinVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
            // One padded column holds the whole form, with 12 dp between the labels, the fields,
            // the PIN row and the button.
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // ── Email ─────────────────────────────────────────────────────
                Text(
                    text       = "Email Set",
                    color      = Color(0xFF444444),
                    fontSize   = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                // Reading each holder's value during composition subscribes this composable to it,
                // so any change to text or error state redraws the matching field.
                val emailValue = email.value
                val emailErr   = emailError.value
                val emailShape = RoundedCornerShape(10.dp)
                val emailKbd   = KeyboardOptions(keyboardType = KeyboardType.Email)

                // The onValueChange lambda is wrapped in remember with no keys, so the handler
                // built on the first composition is reused and keeps the holders from that pass;
                // the same holder instances must be passed on later invocations. The
                // supportingText let yields null when there is no error, so the slot is dropped,
                // and isError uses the same null test, so the error border and message always
                // appear together.
                OutlinedTextField(
                    value         = emailValue,
                    onValueChange = remember { { value: String -> StringInputLambda(email, emailError, 2)(value) } },
                    modifier      = Modifier.fillMaxWidth(),
                    placeholder   = { Text("Enter email") },
                    supportingText = emailErr?.let { { AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x1x1(it)() } },
                    isError       = emailErr != null,
                    keyboardOptions = emailKbd,
                    singleLine    = true,
                    shape         = emailShape,
                    colors        = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor   = Color.White,
                        unfocusedContainerColor = Color.White,
                        focusedBorderColor      = Color(0xFF4CAF50),
                        unfocusedBorderColor    = Color(0xFFDDDDDD)
                    )
                )

                // ── Pin + Confirm Pin (side by side) ──────────────────────────
                Text(
                    text       = "Pin Set",
                    color      = Color(0xFF444444),
                    fontSize   = 14.sp,
                    fontWeight = FontWeight.Medium
                )

                // Top alignment keeps both PIN fields level even when only one shows a supporting
                // error line and grows taller; each field's weight of 1f splits the width left
                // after the 12 dp gap equally.
                Row(
                    modifier              = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment     = Alignment.Top
                ) {
                    val pinValue          = pin.value
                    val pinErr            = pinError.value
                    val pinShape          = RoundedCornerShape(10.dp)
                    val pinKbd            = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                    // When pinVisible is true the digits show as typed, otherwise they are masked;
                    // the trailing icon receives the same holder.
                    val pinTransformation = if (pinVisible.value) VisualTransformation.None
                                            else PasswordVisualTransformation()

                    OutlinedTextField(
                        value            = pinValue,
                        onValueChange    = remember { { value: String -> StringInputLambda(pin, pinError, 3)(value) } },
                        modifier         = Modifier.weight(1f),
                        placeholder      = { Text("Enter pin") },
                        trailingIcon     = { AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x3x3(pinVisible)() },
                        supportingText   = pinErr?.let { { AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x3x1x1(it)() } },
                        isError          = pinErr != null,
                        visualTransformation = pinTransformation,
                        keyboardOptions  = pinKbd,
                        singleLine       = true,
                        shape            = pinShape,
                        colors           = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor   = Color.White,
                            unfocusedContainerColor = Color.White,
                            focusedBorderColor      = Color(0xFF4CAF50),
                            unfocusedBorderColor    = Color(0xFFDDDDDD)
                        )
                    )

                    // Confirm Pin
                    val confirmValue          = confirmPin.value
                    val confirmErr            = confirmPinError.value
                    val confirmShape          = RoundedCornerShape(10.dp)
                    val confirmKbd            = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                    // The confirm field mirrors the PIN field but has its own visibility holder,
                    // so each field is shown or masked on its own.
                    val confirmTransformation = if (confirmPinVisible.value) VisualTransformation.None
                                                else PasswordVisualTransformation()

                    OutlinedTextField(
                        value            = confirmValue,
                        onValueChange    = remember { { value: String -> StringInputLambda(confirmPin, confirmPinError, 4)(value) } },
                        modifier         = Modifier.weight(1f),
                        placeholder      = { Text("Confirm pin") },
                        trailingIcon     = { AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x3x6(confirmPinVisible)() },
                        supportingText   = confirmErr?.let { { AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x3x4x1(it)() } },
                        isError          = confirmErr != null,
                        visualTransformation = confirmTransformation,
                        keyboardOptions  = confirmKbd,
                        singleLine       = true,
                        shape            = confirmShape,
                        colors           = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor   = Color.White,
                            unfocusedContainerColor = Color.White,
                            focusedBorderColor      = Color(0xFF4CAF50),
                            unfocusedBorderColor    = Color(0xFFDDDDDD)
                        )
                    )

                }

                // ── Update button ─────────────────────────────────────────────
                Button(
                    onClick = {
                        var valid = true

                        // Email validate
                        when {
                            // All three when blocks run on every tap with no early return, so each
                            // invalid field gets its message at once. These checks only set errors
                            // and never clear them, so a message stays until that field's error
                            // holder is reset elsewhere, for example by the input helpers below.
                            email.value.isBlank() -> {
                                emailError.value = "Email is required"
                                valid = false
                            }
                            // This branch is reached only for non-blank text, and the match runs
                            // on the untrimmed value: "a@b" fails the platform pattern because the
                            // domain has no dot, and leading or trailing spaces also make it fail.
                            !android.util.Patterns.EMAIL_ADDRESS.matcher(email.value).matches() -> {
                                emailError.value = "Enter a valid email"
                                valid = false
                            }
                        }

                        // Pin validate
                        when {
                            pin.value.isBlank() -> {
                                pinError.value = "Pin is required"
                                valid = false
                            }
                            // Blank input is caught first, so "" or "   " gets "Pin is required".
                            // Length counts characters of any kind: "123" gives "Min 4 digits",
                            // "1234" passes, and there is no upper limit here.
                            pin.value.length < 4 -> {
                                pinError.value = "Min 4 digits"
                                valid = false
                            }
                        }

                        // Confirm pin validate
                        when {
                            confirmPin.value.isBlank() -> {
                                confirmPinError.value = "Please confirm pin"
                                valid = false
                            }
                            else -> {
                                val p = pin.value
                                val c = confirmPin.value
                                // The raw strings are compared exactly, so "1234" against "1234 "
                                // is a mismatch. A confirm value can match a PIN that failed its
                                // own check, but that PIN error still keeps valid false.
                                if (p != c) {
                                    confirmPinError.value = "Pins do not match"
                                    valid = false
                                }
                            }
                        }

                        if (valid) {
                            // The confirm value is used only for the match check and is not sent.
                            // Taps cannot reach this call while the button is disabled by
                            // isLoading.
                            viewModel.updateEmailAndPin(
                                deviceId,
                                email.value.trim(),
                                pin.value.trim()
                            )
                        }
                    },
                    modifier  = Modifier.fillMaxWidth().height(48.dp),
                    enabled   = !isLoading,
                    shape     = RoundedCornerShape(24.dp),
                    colors    = ButtonDefaults.buttonColors(
                        containerColor         = Color(0xFF4CAF50),
                        disabledContainerColor = Color(0xFF4CAF50).copy(alpha = 0.6f)
                    ),
                    content   = { AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x5(isLoading)(this) }
                )
            }
    }
}

/**
 * Storing the text and clearing the error together means the error border and message go away on
 * the next recomposition after any edit; after "Email is required", the first keystroke removes
 * it.
 */
internal fun updateEmailInput(email: MutableState<String>, emailError: MutableState<String?>, value: String) {
    email.value = value
    emailError.value = null
}

/**
 * No digit or length filtering happens here, so any string is stored as typed, and the length rule
 * applies only when the button is tapped.
 */
internal fun updatePinInput(pin: MutableState<String>, pinError: MutableState<String?>, value: String) {
    pin.value = value
    pinError.value = null
}

/**
 * Clearing the error does not re-check the match, so "Pins do not match" disappears on any edit
 * even if the pins still differ, until the next tap.
 */
internal fun updateConfirmPinInput(confirmPin: MutableState<String>, confirmPinError: MutableState<String?>, value: String) {
    confirmPin.value = value
    confirmPinError.value = null
}
