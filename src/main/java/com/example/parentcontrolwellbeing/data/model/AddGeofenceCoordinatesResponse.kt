/*
 * Holds a geofence reply: a message, a status flag and a childId.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddGeofenceCoordinatesResponse(
    val message: String,
    val status: Boolean,
    val childId: Int
)
