/*
 * Collects a six-digit PIN twice in two rows of single-digit boxes and saves it through
 * MpinViewModel for the given child once both entries match. Each row is backed by a six-slot
 * state list and six focus requesters, and typing advances focus box by box; filling the first row
 * disables it and hands focus to the second. A full confirm row either saves at once or wipes the
 * confirm row, and the Save button runs the same comparison. The ViewModel's response, loading and
 * error states drive navigation, spinners and toasts through launched effects.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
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
import com.example.parentcontrolwellbeing.ui.components.OtpBox
import com.example.parentcontrolwellbeing.ui.viewmodel.MpinViewModel

// Screen for entering and confirming a new 6-digit PIN
@Composable
fun SetPinScreen(
    navController: NavController,
    childId:Int,
    viewModel: MpinViewModel = viewModel()
) {
    // Used for the toasts and also passed into addAndUpdateMpin.
    val context = LocalContext.current

    // View states for PIN entry
    val pin = remember { mutableStateListOf("", "", "", "", "", "") }
    // Each slot holds either an empty string or exactly one digit, because the box callbacks
    // accept nothing longer.
    val confirmPin = remember { mutableStateListOf("", "", "", "", "", "") }
    val setPinFocusRequesters = remember { List(6) { FocusRequester() } }
    val confirmFocusRequesters = remember { List(6) { FocusRequester() } }
    // Local mismatch or validation message shown under the confirm row, separate from the
    // ViewModel's error string that is shown as a toast.
    val errorText = remember { mutableStateOf<String?>(null) }
    // True means the first row is editable and the confirm row disabled; false reverses it, so the
    // two rows are never enabled together.
    val pinEntryActive = remember { mutableStateOf(true) }
    val focusManager = LocalFocusManager.current

    // Observe the ViewModel states
    val response by viewModel.mpinResponse
    val loading by viewModel.isLoading
    val error by viewModel.errorMessage

    // Handle response and errors
    LaunchedEffect(response) {
        // A null response does nothing, so the effect only acts once the save has produced a
        // result.
        viewModel.mpinResponse.value?.let {
            Toast.makeText(context, "PIN saved", Toast.LENGTH_SHORT).show()
            navController.navigate("home_graph") {
                // Popping up to root_graph inclusively takes this screen off the back stack, so
                // Back from home cannot return to PIN entry.
                popUpTo("root_graph") { inclusive = true }
            }
        }
    }
    LaunchedEffect(error) {
        // The error message is a string where empty means no error.
        if (viewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, viewModel.errorMessage.value, Toast.LENGTH_LONG).show()
            // Resetting to empty means a repeat of the same message is still a new key and shows
            // again; the rerun this reset triggers sees an empty string and does nothing.
            viewModel.errorMessage.value = ""
        }
    }

    // Focus the first field initially
    LaunchedEffect(Unit) {
        withFrameNanos { } // the boxes are laid out (BoxWithConstraints) one frame after this effect starts
        setPinFocusRequesters[0].requestFocus()
    }

    // Full-screen container
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = "Set Your PIN",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(32.dp))

            // PIN input section
            Text(
                text = "Set PIN",
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Main PIN OTP boxes with full width
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // One box per slot; reading the state list here recomposes the row whenever any
                // digit changes.
                pin.forEachIndexed { index, digit ->
                    OtpBox(
                        value = digit,
                        onValueChange = { newValue ->
                            if (newValue.length <= 1 && newValue.all { it.isDigit() }) {
                                pin[index] = newValue

                                // Index 5 is the last box, so there is no next box to focus.
                                if (newValue.isNotEmpty() && index < 5) {
                                    setPinFocusRequesters[index + 1].requestFocus()
                                }

                                // Checked after the assignment so the digit just typed counts;
                                // typing the sixth digit locks this row and moves focus to the
                                // first confirm box.
                                if (pin.all { it.isNotEmpty() }) {
                                    pinEntryActive.value = false
                                    confirmFocusRequesters[0].requestFocus()
                                }
                            }
                        },
                        onBackspace = {
                            if (digit.isEmpty() && index > 0) {
                                // Backspace in an already empty box steps back and clears the
                                // previous digit; for example, empty box 3 moves focus to box 2
                                // and erases its digit.
                                setPinFocusRequesters[index - 1].requestFocus()
                                pin[index - 1] = ""
                            }
                        },
                        focusRequester = setPinFocusRequesters[index],
                        enabled = pinEntryActive.value,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Confirm PIN section
            Text(
                text = "Confirm PIN",
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Confirm PIN OTP boxes with full width
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Mirrors the first row but uses the confirm list and its own focus requesters.
                confirmPin.forEachIndexed { index, digit ->
                    OtpBox(
                        value = digit,
                        onValueChange = { newValue ->
                            if (newValue.length <= 1 && newValue.all { it.isDigit() }) {
                                confirmPin[index] = newValue

                                if (newValue.isNotEmpty() && index < 5) {
                                    confirmFocusRequesters[index + 1].requestFocus()
                                }

                                // Completing the confirm row submits without pressing Save.
                                if (confirmPin.all { it.isNotEmpty() }) {
                                    // Joins the slots in order, for example 1,2,3,4,5,6 becomes
                                    // "123456".
                                    val pinValue = pin.joinToString("")
                                    val confirmValue = confirmPin.joinToString("")

                                    if (pinValue == confirmValue) {
                                        // Focus is cleared before the save starts so no box stays
                                        // focused while loading.
                                        focusManager.clearFocus()
                                        viewModel.addAndUpdateMpin(childId,pinValue, context)
                                    } else {
                                        errorText.value = "PINs do not match"
                                        // Only the confirm row is wiped; the first row keeps its
                                        // digits and stays disabled, so the user re-enters just
                                        // the confirmation.
                                        for (i in confirmPin.indices) confirmPin[i] = ""
                                        confirmFocusRequesters[0].requestFocus()
                                    }
                                }
                            }
                        },
                        onBackspace = {
                            if (digit.isEmpty() && index > 0) {
                                confirmFocusRequesters[index - 1].requestFocus()
                                confirmPin[index - 1] = ""
                            }
                        },
                        focusRequester = confirmFocusRequesters[index],
                        enabled = !pinEntryActive.value,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Error text
            errorText.value?.let {
                // Rendered only while an error message is set.
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Spacer(modifier = Modifier.height(40.dp))

            // Save button that fills the width
            Button(
                onClick = {
                    val pinValue = pin.joinToString("")
                    val confirmValue = confirmPin.joinToString("")

                    if (pinValue.length == 6 && confirmValue.length == 6) {
                        // When every slot holds one digit, both joined strings are exactly six
                        // characters long, so this comparison is the path a click takes.
                        if (pinValue == confirmValue) {
                            viewModel.addAndUpdateMpin(childId,pinValue, context)
                        } else {
                            errorText.value = "PINs do not match"
                            for (i in confirmPin.indices) confirmPin[i] = ""
                            confirmFocusRequesters[0].requestFocus()
                        }
                    } else if (pinValue.length < 6) {
                        errorText.value = "Please enter a 6-digit PIN"
                        setPinFocusRequesters[0].requestFocus()
                        // Setting pinEntryActive here chooses which row becomes editable again,
                        // matching the row that gets focus.
                        pinEntryActive.value = true
                    } else if (confirmValue.length < 6) {
                        errorText.value = "Please confirm your PIN"
                        confirmFocusRequesters[0].requestFocus()
                        // False re-enables the confirm row so the focus request on its first box
                        // lands on an editable field.
                        pinEntryActive.value = false
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = pin.all { it.isNotEmpty() } && confirmPin.all { it.isNotEmpty() } && !loading
            ) {
                // Swaps the label for a small white spinner while loading.
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("Save PIN")
                }
            }
        }
        // Declared after the Column inside the Box, so this centered spinner is drawn on top of
        // the form while loading.
        if (loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SetPinScreenPreview() {
    // Supplies a fresh navigation controller and child id 1; the ViewModel comes from the default
    // viewModel() parameter.
    SetPinScreen(navController = rememberNavController(), childId = 1)
}
