/*
 * Holds a named geofence for a child and parent: center latitude and longitude, a radius and an
 * operationType string.
 */
package com.example.parentcontrolwellbeing.data.model

data class AddGeofenceCoordinatesRequest(
    val childId: Int,
    val geofenceName: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val operationType: String,
    val parentId: Int
)
