/*
 * Gson maps each field from the JSON key of the same name: package price, total package price,
 * name, key count and number of days.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class PackageInfo(
    @SerializedName("packagePrice") val packagePrice: Double,
    @SerializedName("packageName") val packageName : String,
    @SerializedName("totalKeys") val totalKeys : Int,
    @SerializedName("totalPackagePrice") val totalPackagePrice : Double,
    @SerializedName("numberOfDays") val numberOfDays : Int
)
