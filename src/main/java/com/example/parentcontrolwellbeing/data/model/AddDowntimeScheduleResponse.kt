/*
 * Holds a downtime-schedule reply: a message, a status flag and a childId.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddDowntimeScheduleResponse(
    val childId: Int,
    val message: String,
    val status: Boolean
)
