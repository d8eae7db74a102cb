package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Cancel button for delete dialog: dismisses without deleting.
 * Only onClick, colors and content are passed to [Button].
 */
internal class DowntimeScheduledScreenScheduleItemClosure5(
    private val showDeleteDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clearing the flag is the only effect, so the dialog closes the same way as after a
        // confirmed delete, with no callback run.
        Button(
            onClick = { showDeleteDialog.value = false },
            colors = ButtonDefaults.buttonColors(containerColor = Color.LightGray),
            content = { Text("Cancel") },
        )
    }
}
