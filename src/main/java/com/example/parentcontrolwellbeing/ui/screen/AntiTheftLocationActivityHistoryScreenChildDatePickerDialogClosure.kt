package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Confirm button of the child date picker dialog.
 * The picker's UTC milliseconds are resolved into a Java Time [LocalDate] and passed to [onConfirm].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class AntiTheftLocationActivityHistoryScreenChildDatePickerDialogClosure(
    private val pickerState: DatePickerState,
    private val onConfirm: (LocalDate) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The picker's selection is read at click time, not when the dialog opens.
        TextButton(onClick = { confirmDateSelection(pickerState, onConfirm) }) {
            Text("Select")
        }
    }
}
