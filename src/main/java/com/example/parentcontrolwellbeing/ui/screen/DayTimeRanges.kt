/*
 * Holds one time range of a day as start and end hour and minute, defaulting to 00:00, with text
 * forms.
 */
package com.example.parentcontrolwellbeing.ui.screen

data class DayTimeRanges(
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0
) {
    /**
     * Each field is zero-padded to two digits, so hour 9 and minute 5 give "09:05".
     */
    fun getStartTimeString(): String = String.format("%02d:%02d", startHour, startMinute)
    fun getEndTimeString(): String = String.format("%02d:%02d", endHour, endMinute)
}
