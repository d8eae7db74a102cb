package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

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
) : Function3<ColumnScope, Composer, Int, Unit> {
    
    companion object {
        /**
         * 시작 시간 시 변경 람다 함수
         */
        private fun onStartHourChanged(tempStartHour: MutableState<Int>, hour: Int) {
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
         * 시간 선택 모달 닫기 람다 함수
         */
        private fun closeTimePicker(
            showTimePickerModal: MutableState<Boolean>,
            selectedDayForTimeEdit: MutableState<String?>,
            isDefaultTimeEdit: MutableState<Boolean>
        ) {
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
            if (isDefaultTimeEdit.value) {
                // 기본 시간 설정
                defaultStartHour.value = tempStartHour.value
                defaultStartMinute.value = tempStartMinute.value
                defaultEndHour.value = tempEndHour.value
                defaultEndMinute.value = tempEndMinute.value
                isDefaultTimeEdit.value = false
            } else {
                // 특정 요일 시간 설정
                val selectedDay = selectedDayForTimeEdit.value
                if (selectedDay != null) {
                    dayTimeRanges[selectedDay] = DayTimeRange(
                        tempStartHour.value,
                        tempStartMinute.value,
                        tempEndHour.value,
                        tempEndMinute.value
                    )
                }
            }
            showTimePickerModal.value = false
            selectedDayForTimeEdit.value = null
        }
    }
    
    @Suppress("UNCHECKED_CAST")
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -915263398,
                changed,
                -1,
                "com.example.parentcontrolwellbeing.ui.screen.DowntimeScheduleFormScreen.<anonymous> (DowntimeScheduleFormScreen.kt:561)"
            )
        }
        val dayName = selectedDayForTimeEdit.value ?: "Default"
        val startHour = tempStartHour.value
        val startMinute = tempStartMinute.value
        val endHour = tempEndHour.value
        val endMinute = tempEndMinute.value
        
        // 람다 함수들을 composer에 기억시켜 재컴포지션 때 다시 사용
        composer.startReplaceGroup(893636658)
        var rememberedStartHourChange = composer.rememberedValue()
        if (rememberedStartHourChange === Composer.Empty) {
            rememberedStartHourChange = { hour: Int -> onStartHourChanged(tempStartHour, hour) }
            composer.updateRememberedValue(rememberedStartHourChange)
        }
        val onStartHourChange = rememberedStartHourChange as (Int) -> Unit
        composer.endReplaceGroup()
        
        composer.startReplaceGroup(893638644)
        var rememberedStartMinuteChange = composer.rememberedValue()
        if (rememberedStartMinuteChange === Composer.Empty) {
            rememberedStartMinuteChange = { minute: Int -> onStartMinuteChanged(tempStartMinute, minute) }
            composer.updateRememberedValue(rememberedStartMinuteChange)
        }
        val onStartMinuteChange = rememberedStartMinuteChange as (Int) -> Unit
        composer.endReplaceGroup()
        
        composer.startReplaceGroup(893640560)
        var rememberedEndHourChange = composer.rememberedValue()
        if (rememberedEndHourChange === Composer.Empty) {
            rememberedEndHourChange = { hour: Int -> onEndHourChanged(tempEndHour, hour) }
            composer.updateRememberedValue(rememberedEndHourChange)
        }
        val onEndHourChange = rememberedEndHourChange as (Int) -> Unit
        composer.endReplaceGroup()
        
        composer.startReplaceGroup(893642418)
        var rememberedEndMinuteChange = composer.rememberedValue()
        if (rememberedEndMinuteChange === Composer.Empty) {
            rememberedEndMinuteChange = { minute: Int -> onEndMinuteChanged(tempEndMinute, minute) }
            composer.updateRememberedValue(rememberedEndMinuteChange)
        }
        val onEndMinuteChange = rememberedEndMinuteChange as (Int) -> Unit
        composer.endReplaceGroup()
        
        composer.startReplaceGroup(893644966)
        var rememberedConfirm = composer.rememberedValue()
        if (rememberedConfirm === Composer.Empty) {
            rememberedConfirm = {
                confirmTimeSelection(
                    isDefaultTimeEdit, tempStartHour, defaultStartHour,
                    tempStartMinute, defaultStartMinute, tempEndHour, defaultEndHour,
                    tempEndMinute, defaultEndMinute, selectedDayForTimeEdit,
                    dayTimeRanges, showTimePickerModal
                )
            }
            composer.updateRememberedValue(rememberedConfirm)
        }
        val onConfirm = rememberedConfirm as () -> Unit
        composer.endReplaceGroup()
        
        composer.startReplaceGroup(893674143)
        var rememberedDismiss = composer.rememberedValue()
        if (rememberedDismiss === Composer.Empty) {
            rememberedDismiss = {
                closeTimePicker(showTimePickerModal, selectedDayForTimeEdit, isDefaultTimeEdit)
            }
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as () -> Unit
        composer.endReplaceGroup()
        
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
            onDismiss,
            composer,
            920322048,
            6
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
