/*
 * Draws the Save button of the top bar and turns the form's current state into a downtime request
 * for the view model. The constructor takes the screen's shared state holders, including the
 * remarks field, the day option, the per-day maps and the default start and end times. On click,
 * it checks the remarks, maps the day option to a repeat category and builds the week schedule
 * with buildSchedule. It then fills either an edit request or a new one and submits it. The button
 * is turned off while the view model reports loading.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue

import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule
import com.example.parentcontrolwellbeing.helper.buildSchedule
import com.example.parentcontrolwellbeing.ui.viewmodel.AddDowntimeScheduleViewModel
import com.google.gson.Gson

import logging.AppLogger

// Save action of the top app bar.
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x3(
    private val context: Context,
    private val isEditMode: Boolean,
    private val existingSchedule: DowntimeSchedule?,
    private val childId: Int,
    private val parentId: Int,
    private val childDeviceToken: String,
    private val addDowntimeScheduleViewModel: AddDowntimeScheduleViewModel,
    private val textFieldState: MutableState<TextFieldValue>,
    private val enabledDays: SnapshotStateMap<String, Boolean>,
    private val dayTimeRanges: SnapshotStateMap<String, DayTimeRange>,
    private val selectedOptionState: MutableState<String>,
    private val defaultStartHourState: MutableState<Int>,
    private val defaultStartMinuteState: MutableState<Int>,
    private val defaultEndHourState: MutableState<Int>,
    private val defaultEndMinuteState: MutableState<Int>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Save handler: validates the remarks, builds the request and submits it
        val onSave: () -> Unit = remember(
            context, isEditMode, existingSchedule,
            childId, parentId, childDeviceToken, addDowntimeScheduleViewModel
        ) {
            {
                // Only a zero-length string is rejected, so remarks made of spaces alone pass this
                // check.
                if (textFieldState.value.text.isEmpty()) {
                    Toast.makeText(context, "Remarks are required", Toast.LENGTH_SHORT).show()
                } else {
                    val selectedDays = selectedOptionState.value

                    // The label maps to a repeat code, so "Monday to Friday" becomes "WEEKDAY",
                    // and any label not listed falls back to "DAILY".
                    val scheduleCategory = when (selectedDays) {
                        "Every day" -> "DAILY"
                        "Monday to Friday" -> "WEEKDAY"
                        "Saturday and Sunday" -> "WEEKEND"
                        "Customize" -> "CUSTOM"
                        else -> "DAILY"
                    }

                    // The same option label and default times are passed on, and buildSchedule
                    // decides per day from enabledDays and dayTimeRanges.
                    val weekSchedule = buildSchedule(
                        selectedOption = selectedOptionState.value,
                        defaultStartHour = defaultStartHourState.value,
                        defaultStartMinute = defaultStartMinuteState.value,
                        defaultEndHour = defaultEndHourState.value,
                        defaultEndMinute = defaultEndMinuteState.value,
                        enabledDays = enabledDays,
                        dayTimeRanges = dayTimeRanges
                    )

                    // The edit path needs both the flag and a non-null schedule. In edit mode with
                    // a null schedule, the code quietly builds a new request instead.
                    val request = if (isEditMode && existingSchedule != null) {
                        AddDowntimeScheduleRequest(
                            downtimeId = existingSchedule.downtimeId,
                            uniqueId = existingSchedule.uniqueId,
                            remark = textFieldState.value.text,
                            repeat = scheduleCategory,
                            parentId = parentId,
                            childId = childId,
                            childDeviceToken = childDeviceToken,
                            schedule = weekSchedule
                        )
                    } else {
                        // A new request uses downtimeId 0, and because uniqueId is left out, it
                        // takes the request class's default value.
                        AddDowntimeScheduleRequest(
                            downtimeId = 0,
                            remark = textFieldState.value.text,
                            repeat = scheduleCategory,
                            parentId = parentId,
                            childId = childId,
                            childDeviceToken = childDeviceToken,
                            schedule = weekSchedule
                        )
                    }

                    // The same request object that was submitted is then serialized with Gson and
                    // written to the log under the "DowntimeRequest" tag.
                    addDowntimeScheduleViewModel.addNewDowntimeSchedule(request)
                    AppLogger.d("Request: ", Gson().toJson(request), "DowntimeRequest")

                }
            }
        }

        // While isLoading holds true the button is disabled, so repeated taps can't submit a
        // second request.
        TextButton(
            onClick = onSave,
            enabled = !addDowntimeScheduleViewModel.isLoading.value,
            content = { Text("Save") }
        )
    }
}
