/*
 * Holds the fields that identify one downtime schedule to delete, plus a command string.
 */
package com.example.parentcontrolwellbeing.data.model

data class DeleteDowntimeScheduleRequest(
    val childDeviceToken: String,
    val downtimeId: Int,
    val uniqueId: String,
    val command: String,
)
