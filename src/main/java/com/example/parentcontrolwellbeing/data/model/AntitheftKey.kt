/*
 * Describes one anti-theft key record that Gson builds from JSON, with each property bound to its
 * JSON name through @SerializedName.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON name keyTypeId maps to the property keyTypeIdAntitheft, so Kotlin code must use the
 * longer name. Gson fills fields without Kotlin's null checks, so an absent key leaves the
 * non-null Int fields at 0 and the Boolean fields at false.
 */
data class AntitheftKey(
    @SerializedName("id") val id: Int,

    @SerializedName("imei") val imei: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("status") val status: String?,
    @SerializedName("addedDate") val addedDate: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("alertEmail") val alertEmail: String?,
    @SerializedName("alarmPin") val alarmPin: String?,
    @SerializedName("userType") val userType: String?,
    @SerializedName("alarmStatus") val alarmStatus: Boolean,
    @SerializedName("deviceToken") val deviceToken: String?,
    @SerializedName("keyCode") val keyCode: String?,
    @SerializedName("usedStatus") val usedStatus: Boolean,
    @SerializedName("numberOfUnlockAttempts") val numberOfUnlockAttempts: Int,
    @SerializedName("keyTypeId") val keyTypeIdAntitheft: Int,
)
