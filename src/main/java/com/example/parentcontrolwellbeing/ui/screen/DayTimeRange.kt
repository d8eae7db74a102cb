package com.example.parentcontrolwellbeing.ui.screen

// Start and end of one day's downtime window in the downtime schedule form.
data class DayTimeRange(
    val startHour: Int = 18,
    val startMinute: Int = 0,
    val endHour: Int = 7,
    val endMinute: Int = 0
) {
    fun getStartTimeString(): String = String.format("%02d:%02d", startHour, startMinute)
    fun getEndTimeString(): String = String.format("%02d:%02d", endHour, endMinute)
}
