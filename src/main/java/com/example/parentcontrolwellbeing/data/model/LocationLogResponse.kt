/*
 * Gson fills the path points and a nullable totalDistance from JSON keys of the same names.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class LocationLogResponse(
    @SerializedName("path") val path: List<LocationPoint_>,
    @SerializedName("totalDistance") val totalDistance: Double?,
)
