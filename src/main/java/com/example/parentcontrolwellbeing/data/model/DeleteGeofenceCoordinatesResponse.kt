/*
 * Same shape as the downtime delete response: message, boolean status and child id.
 */
package com.example.parentcontrolwellbeing.data.model

data class DeleteGeofenceCoordinatesResponse(
    val message: String,
    val status: Boolean,
    val childId: Int,
)
