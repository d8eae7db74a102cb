/*
 * Holds a child's downtime schedule as a WeekSchedule; downtimeId defaults to 0 and uniqueId to
 * null when omitted.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddDowntimeScheduleRequest(
    val downtimeId: Int = 0,
    val uniqueId: String? = null,
    val remark: String,
    val repeat: String,
    val childId: Int,
    val parentId: Int,
    val childDeviceToken: String,
    val schedule: WeekSchedule
)
