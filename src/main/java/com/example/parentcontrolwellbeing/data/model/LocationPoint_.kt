/*
 * JSON location-log point whose capturedTime stays an unparsed String, unlike LocationPoint's Long
 * timestamp.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class LocationPoint_(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("capturedTime") val capturedTime: String
)
