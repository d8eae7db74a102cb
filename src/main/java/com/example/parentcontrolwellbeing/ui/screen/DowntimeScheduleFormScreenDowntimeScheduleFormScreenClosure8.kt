/*
 * Supplies the body of a time-picker bottom sheet as a composable function object taking a
 * ColumnScope, working on twelve state holders shared with the owning screen. invoke reads the
 * selected day and four temporary hour and minute values, then passes them with remembered
 * callbacks to TimePickerBottomSheetContent. The change callbacks write only into the temporary
 * states. Confirm copies those values either into the default start and end states or into
 * dayTimeRanges under the selected day, then closes the sheet. Dismiss closes the sheet without
 * copying anything. This class never seeds the temporary values, so the picker shows whatever the
 * caller last stored.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * 시간 선택 바텀 시트 내용을 표시하는 람다 함수
 */
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure8(
    private val selectedDayForTimeEdit: MutableState<String?>,
    private val tempStartHour: MutableState<Int>,
    private val tempStartMinute: MutableState<Int>,
    private val tempEndHour: MutableState<Int>,
    private val tempEndMinute: MutableState<Int>,
    private val isDefaultTimeEdit: MutableState<Boolean>,
    private val defaultStartHour: MutableState<Int>,
    private val defaultStartMinute: MutableState<Int>,
    private val defaultEndHour: MutableState<Int>,
    private val defaultEndMinute: MutableState<Int>,
    private val dayTimeRanges: SnapshotStateMap<String, DayTimeRange>,
    private val showTimePickerModal: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    
    companion object {
        /**
         * 시작 시간 시 변경 람다 함수
         */
        private fun onStartHourChanged(tempStartHour: MutableState<Int>, hour: Int) {
            // Only the temporary value changes, so the defaults and dayTimeRanges stay as they
            // were until confirm runs.
            tempStartHour.value = hour
        }
        
        /**
         * 시작 시간 분 변경 람다 함수
         */
        private fun onStartMinuteChanged(tempStartMinute: MutableState<Int>, minute: Int) {
            tempStartMinute.value = minute
        }
        
        /**
         * 종료 시간 시 변경 람다 함수
         */
        private fun onEndHourChanged(tempEndHour: MutableState<Int>, hour: Int) {
            tempEndHour.value = hour
        }
        
        /**
         * 종료 시간 분 변경 람다 함수
         */
        private fun onEndMinuteChanged(tempEndMinute: MutableState<Int>, minute: Int) {
            tempEndMinute.value = minute
        }
        
        /**
         * 시간 선택 모달 닫기 람다 함수 (also TimePickerDismissAction 1)
         */
        fun closeTimePicker(
            showTimePickerModal: MutableState<Boolean>,
            selectedDayForTimeEdit: MutableState<String?>,
            isDefaultTimeEdit: MutableState<Boolean>
        ) {
            // Clearing all three resets the form to idle; a leftover true isDefaultTimeEdit would
            // make the next confirm overwrite the default range instead of a day's range.
            showTimePickerModal.value = false
            selectedDayForTimeEdit.value = null
            isDefaultTimeEdit.value = false
        }
        
        /**
         * 시간 선택 확정 람다 함수
         */
        private fun confirmTimeSelection(
            isDefaultTimeEdit: MutableState<Boolean>,
            tempStartHour: MutableState<Int>,
            defaultStartHour: MutableState<Int>,
            tempStartMinute: MutableState<Int>,
            defaultStartMinute: MutableState<Int>,
            tempEndHour: MutableState<Int>,
            defaultEndHour: MutableState<Int>,
            tempEndMinute: MutableState<Int>,
            defaultEndMinute: MutableState<Int>,
            selectedDayForTimeEdit: MutableState<String?>,
            dayTimeRanges: SnapshotStateMap<String, DayTimeRange>,
            showTimePickerModal: MutableState<Boolean>
        ) {
            // A default edit takes priority: when the flag is set, selectedDayForTimeEdit is
            // ignored and the map is left untouched.
            if (isDefaultTimeEdit.value) {
                // 기본 시간 설정
                defaultStartHour.value = tempStartHour.value
                defaultStartMinute.value = tempStartMinute.value
                defaultEndHour.value = tempEndHour.value
                defaultEndMinute.value = tempEndMinute.value
                // Only this branch resets the flag; in the other branch it is already false, so
                // every confirm ends with it false.
                isDefaultTimeEdit.value = false
            } else {
                // 특정 요일 시간 설정
                val selectedDay = selectedDayForTimeEdit.value
                // When there is no selected day and no default edit, nothing is stored, but the
                // sheet still closes below.
                if (selectedDay != null) {
                    // A new DayTimeRange replaces any existing entry for that key, and readers of
                    // the snapshot map recompose. For example, a selected "MON" with temporaries
                    // 22, 0, 7, 0 stores DayTimeRange(22, 0, 7, 0) under "MON".
                    dayTimeRanges[selectedDay] = DayTimeRange(
                        tempStartHour.value,
                        tempStartMinute.value,
                        tempEndHour.value,
                        tempEndMinute.value
                    )
                }
            }
            // These steps run after either branch, so every confirm hides the sheet and clears the
            // day selection.
            showTimePickerModal.value = false
            selectedDayForTimeEdit.value = null
        }
    }
    
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The "Default" label appears whenever no day is selected. Reading .value here subscribes
        // this composable to these states, so picker changes recompose it with the new values.
        val dayName = selectedDayForTimeEdit.value ?: "Default"
        val startHour = tempStartHour.value
        val startMinute = tempStartMinute.value
        val endHour = tempEndHour.value
        val endMinute = tempEndMinute.value

        // 람다 함수들을 기억시켜 재컴포지션 때 다시 사용
        val onStartHourChange = remember { { hour: Int -> onStartHourChanged(tempStartHour, hour) } }
        val onStartMinuteChange = remember { { minute: Int -> onStartMinuteChanged(tempStartMinute, minute) } }
        val onEndHourChange = remember { { hour: Int -> onEndHourChanged(tempEndHour, hour) } }
        val onEndMinuteChange = remember { { minute: Int -> onEndMinuteChanged(tempEndMinute, minute) } }
        // remember has no keys, so these lambdas stay fixed for as long as this content is in
        // composition. They still act on current data because they hold the MutableState objects,
        // not copies of their values.
        val onConfirm = remember {
            {
                confirmTimeSelection(
                    isDefaultTimeEdit, tempStartHour, defaultStartHour,
                    tempStartMinute, defaultStartMinute, tempEndHour, defaultEndHour,
                    tempEndMinute, defaultEndMinute, selectedDayForTimeEdit,
                    dayTimeRanges, showTimePickerModal
                )
            }
        }
        val onDismiss = remember {
            { closeTimePicker(showTimePickerModal, selectedDayForTimeEdit, isDefaultTimeEdit) }
        }

        // The arguments are positional: day label, then start hour and minute, end hour and
        // minute, the four matching change callbacks, confirm, and dismiss.
        TimePickerBottomSheetContent(
            dayName,
            startHour,
            startMinute,
            endHour,
            endMinute,
            onStartHourChange,
            onStartMinuteChange,
            onEndHourChange,
            onEndMinuteChange,
            onConfirm,
            onDismiss
        )
    }
}
