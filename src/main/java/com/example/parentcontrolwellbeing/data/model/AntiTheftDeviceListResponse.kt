/*
 * Holds one device record as Gson maps it from JSON, with every field nullable and defaulted to
 * null, so a missing key leaves that property null. The computed getters below turn those nulls
 * into display text or false flags, so callers can bind values without their own null checks.
 */
package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

data class AntiTheftDeviceListResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("imei") val imei: String? = null,
    @SerializedName("customerName") val customerName: String? = null,
    @SerializedName("parentId") val parentId: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("addedDate") val addedDate: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("alertEmail") val alertEmail: String? = null,
    @SerializedName("alarmPin") val alarmPin: String? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("alarmStatus") val alarmStatus: Boolean? = null,
    @SerializedName("deviceToken") val deviceToken: String? = null,
    @SerializedName("usedStatus") val usedStatus: Boolean? = null,
    @SerializedName("keyCode") val keyCode: String? = null,
    @SerializedName("alramEnabled") val alramEnabled: Boolean? = null,
    @SerializedName("loadTime") val loadTime: String? = null,
    @SerializedName("ejectionTime") val ejectionTime: String? = null
) {
    // Helper properties that fall back to defaults for missing values
    val displayName: String
        get() = customerName?.takeIf { it.isNotBlank() } ?: "Unknown User"
    
    /**
     * A blank address such as "  " counts as missing, the same as null, because takeIf rejects it
     * before the elvis fallback applies.
     */
    val displayEmail: String
        get() = alertEmail?.takeIf { it.isNotBlank() } ?: "No email provided"
    
    val displayImei: String
        get() = imei?.takeIf { it.isNotBlank() } ?: "N/A"
    
    val displayKeyCode: String
        get() = keyCode?.takeIf { it.isNotBlank() } ?: "No Key Code"
    
    /**
     * A null alarmStatus reads as inactive, and this follows the alarm flag, not the status
     * string.
     */
    val isActive: Boolean
        get() = alarmStatus ?: false
    
    val isUsedStatus: Boolean
        get() = usedStatus ?: false
    
    /**
     * Case-sensitive substring test: "PARENT" or "PARENT_ADMIN" give true, while "parent" or a
     * null userType give false.
     */
    val isParent: Boolean
        get() = userType?.contains("PARENT") == true
}
