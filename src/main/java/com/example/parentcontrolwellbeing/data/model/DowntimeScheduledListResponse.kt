/*
 * Holds one child's downtime entry: ids, remark, repeat rule, weekly schedule and active flag.
 */
package com.example.parentcontrolwellbeing.data.model

data class DowntimeScheduledListResponse(
    val downtimeId: Int,
    val childId: Int,
    val uniqueId: String,
    val remark: String,
    val repeat: String,
    val schedule: WeekScheduleResponse,
    val activeDowntime: Boolean
)
