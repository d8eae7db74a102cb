/*
 * Describes one circular area, given by centre coordinates and radius, tied to a child.
 */
package com.example.parentcontrolwellbeing.data.model

data class GeofenceByChildIdResponse(
    val id: Int,
    val childId: Int,
    val geofenceName: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val geofenceId: Long
)
