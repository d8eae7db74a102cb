package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content listing the week days with their time range and an enable switch; tapping a range opens the picker.
internal class AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5x1x2(
    private val weekDays: List<String>,
    private val enabledDays: SnapshotStateMap<String, Boolean>,
    private val dayTimeRanges: SnapshotStateMap<String, DayTimeRanges>,
    private val selectedDayForTimeEdit: MutableState<String?>,
    private val tempStartHour: MutableState<Int>,
    private val tempStartMinute: MutableState<Int>,
    private val tempEndHour: MutableState<Int>,
    private val tempEndMinute: MutableState<Int>,
    private val showTimePickerModal: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column {
            for (day in weekDays) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = day, modifier = Modifier.weight(1.0f), fontSize = 14.sp)
                    val isEnabled = enabledDays[day] == true
                    val timeRange = dayTimeRanges[day] ?: DayTimeRanges()
                    Text(
                        text = if (isEnabled) "${timeRange.getStartTimeString()} – ${timeRange.getEndTimeString()}" else "Not Enabled",
                        modifier = Modifier
                            .weight(2.0f)
                            .clickable(enabled = isEnabled) {
                                ScheduleFormStateLambda(day, timeRange, selectedDayForTimeEdit, tempStartHour, tempStartMinute, tempEndHour, tempEndMinute, showTimePickerModal, 0)()
                            },
                        color = if (isEnabled) Color.Black else Color.Gray,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    )
                    Box(modifier = Modifier.scale(0.7f)) {
                        Switch(
                            checked = isEnabled,
                            onCheckedChange = { checked -> enabledDays[day] = checked },
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
                if (day != weekDays.last()) {
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 15.dp), color = Color(0xFFF0F0F0))
                }
            }
        }
    }
}
