/*
 * Coordinate pair plus a Long timestamp; toLatLng turns it into a map LatLng.
 */
package com.example.parentcontrolwellbeing.data.model

data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long
)
