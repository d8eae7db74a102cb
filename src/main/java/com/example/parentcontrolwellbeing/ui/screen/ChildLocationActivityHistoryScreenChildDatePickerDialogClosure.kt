/*
 * Draws the "OK" button of the child date picker dialog and, when it is tapped, hands the picker
 * state and the confirm callback to confirmChildDatePick. The class is itself the composable
 * content, so the caller builds it once with both values and Compose invokes it.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
internal class ChildLocationActivityHistoryScreenChildDatePickerDialogClosure(
    private val pickerState: DatePickerState,
    private val onConfirm: (LocalDate) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keying remember on both values means the click lambda is rebuilt only when the picker
        // state or the callback instance changes, so a recomposition does not give the button a
        // new onClick each time.
        TextButton(
            onClick = remember(pickerState, onConfirm) { confirmDatePick(pickerState, onConfirm) },
            modifier = Modifier,
            content = { Text("OK") }
        )
    }

    companion object {
        /**
         * Returns a lambda instead of calling at once, so confirmChildDatePick runs only at click
         * time and reads the picker selection as it is then.
         */
        private fun confirmDatePick(
            pickerState: DatePickerState,
            onConfirm: (LocalDate) -> Unit
        ): () -> Unit = { confirmChildDatePick(pickerState, onConfirm) }
    }
}
