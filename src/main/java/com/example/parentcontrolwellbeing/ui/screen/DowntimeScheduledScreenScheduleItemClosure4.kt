package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule

/**
 * Confirm button of the delete dialog: deletes the schedule and dismisses the dialog.
 * Only onClick, colors and content are passed to [Button].
 */
internal class DowntimeScheduledScreenScheduleItemClosure4(
    private val onDeleteClick: (downtimeId: Int, uniqueId: String) -> Unit,
    private val schedule: DowntimeSchedule,
    private val showDeleteDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Deletion is requested before the dialog flag is cleared. Both ids come from the schedule
        // captured when this closure was built, so a later change to the list can't redirect the
        // delete.
        Button(
            onClick = {
                onDeleteClick(schedule.downtimeId, schedule.uniqueId)
                showDeleteDialog.value = false
            },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3B30)),
            content = { Text("Delete") },
        )
    }
}
