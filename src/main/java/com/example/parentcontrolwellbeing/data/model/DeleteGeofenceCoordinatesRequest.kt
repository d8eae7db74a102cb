/*
 * Identifies a geofence by an Int id and a Long unique id; operationType may be omitted.
 */
package com.example.parentcontrolwellbeing.data.model

data class DeleteGeofenceCoordinatesRequest(
    val geofenceId: Int,
    val operationType: String = "",
    val geofenceUniqueId: Long
)
