/*
 * Carries one downtime entry for a child: its day, time window, repeat rule, remark and active
 * flags.
 */
package com.example.parentcontrolwellbeing.data.model

/**
 * Start and end times are plain strings, and no format is checked here.
 */
data class DayScheduleResponse(
    val activeDowntime: Boolean,
    val childId: Int,
    val dayActive: Boolean,
    val dayNamme: String,
    val downtimeId: Int,
    val endTime: String,
    val remark: String,
    val repeat: String,
    val startTime: String,
    val uniqueId: String
)
