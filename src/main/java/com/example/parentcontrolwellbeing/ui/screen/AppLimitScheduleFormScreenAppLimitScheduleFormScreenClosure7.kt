/*
 * Builds the body of a bottom sheet that edits four hour and minute values held in caller-owned
 * state. The picker callbacks write the temporary values, and confirm copies them into either the
 * default start time or the day map. Both confirm and dismiss clear the three shared flags that
 * control the sheet. Before the sheet opens, the caller must set isDefaultTimeEdit or
 * selectedDayForTimeEdit.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Content of the time picker bottom sheet of the app limit schedule form.
 * Confirming stores the picked times either as the default start time or
 * as the time range of the selected day, then closes the sheet.
 */
// Closes the sheet without keeping the picked times (also TimePickerDismissAction 0)
internal fun dismissTimePicker(
    showTimePickerModal: MutableState<Boolean>,
    selectedDayForTimeEdit: MutableState<String?>,
    isDefaultTimeEdit: MutableState<Boolean>
) {
    // Resets all three flags so the next opening starts with no mode chosen; the temporary times
    // are left as they are.
    showTimePickerModal.value = false
    selectedDayForTimeEdit.value = null
    isDefaultTimeEdit.value = false
}

/**
 * Implements the composable lambda type, so an instance can be passed directly as sheet content.
 */
internal class AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure7(
    private val selectedDayForTimeEdit: MutableState<String?>,
    private val tempStartHour: MutableState<Int>,
    private val tempStartMinute: MutableState<Int>,
    private val tempEndHour: MutableState<Int>,
    private val tempEndMinute: MutableState<Int>,
    private val isDefaultTimeEdit: MutableState<Boolean>,
    private val defaultStartHour: MutableState<Int>,
    private val defaultStartMinute: MutableState<Int>,
    private val dayTimeRanges: SnapshotStateMap<String, DayTimeRanges>,
    private val showTimePickerModal: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(sheetScope: ColumnScope) {
        // These lambdas have no remember keys and are built once per composition; they hold the
        // state objects rather than values, so later reads stay current.
        val onStartHourChange = remember { { hour: Int -> tempStartHour.value = hour } }
        val onStartMinuteChange = remember { { minute: Int -> tempStartMinute.value = minute } }
        val onEndHourChange = remember { { hour: Int -> tempEndHour.value = hour } }
        val onEndMinuteChange = remember { { minute: Int -> tempEndMinute.value = minute } }
        val onConfirm = remember {
            {
                // Default mode keeps only the start time; the end hour and minute are discarded.
                if (isDefaultTimeEdit.value) {
                    defaultStartHour.value = tempStartHour.value
                    defaultStartMinute.value = tempStartMinute.value
                } else {
                    val day = selectedDayForTimeEdit.value
                    // With no day selected outside default mode, nothing is stored, but the sheet
                    // still closes.
                    if (day != null) {
                        // This replaces any earlier range for that day.
                        dayTimeRanges.put(
                            day,
                            DayTimeRanges(
                                tempStartHour.value,
                                tempStartMinute.value,
                                tempEndHour.value,
                                tempEndMinute.value,
                            ),
                        )
                    }
                }
                showTimePickerModal.value = false
                selectedDayForTimeEdit.value = null
                isDefaultTimeEdit.value = false
            }
        }
        val onDismiss = remember {
            { dismissTimePicker(showTimePickerModal, selectedDayForTimeEdit, isDefaultTimeEdit) }
        }
        // The label shows the day name, or "Default" when no day is selected.
        TimePickerBottomSheetContentForAppLimit(
            selectedDayForTimeEdit.value ?: "Default",
            tempStartHour.value,
            tempStartMinute.value,
            tempEndHour.value,
            tempEndMinute.value,
            onStartHourChange,
            onStartMinuteChange,
            onEndHourChange,
            onEndMinuteChange,
            onConfirm,
            onDismiss,
        )
    }
}
