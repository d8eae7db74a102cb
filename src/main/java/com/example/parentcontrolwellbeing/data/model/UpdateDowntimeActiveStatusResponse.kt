/*
 * Downtime status update reply with a status flag, a message and a child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class UpdateDowntimeActiveStatusResponse(
    val status: Boolean,
    val message: String,
    val childId: Int
)
