/*
 * Device-status update reply carrying a message, a status flag and a child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class UpdateCurrentDeviceStatusResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
