/*
 * Plain value holder pairing a message and boolean status with a child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class DeleteDowntimeScheduleResponse(
    val message: String,
    val status: Boolean,
    val childId: Int,
)
