/*
 * Carries the four non-null values Gson serializes as a device registration body, with the IMEI
 * sent under the key imeiNumber.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class AntiTheftRegisterRequest(
    @SerializedName("imeiNumber") val imeiNumber: String,
    @SerializedName("keyCode") val keyCode: String,
    @SerializedName("userType") val userType: String,
    @SerializedName("customerName") val customerName: String
)
