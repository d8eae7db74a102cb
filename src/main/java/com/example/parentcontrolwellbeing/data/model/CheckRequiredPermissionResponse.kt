package com.example.parentcontrolwellbeing.data.model

import com.google.gson.annotations.SerializedName

// Which of the permissions the child app needs are granted on the child device
data class CheckRequiredPermissionResponse(
    @SerializedName("childId") val childId: Int,
    @SerializedName("accessibility") val accessibility: Boolean,
    @SerializedName("usageAccess") val usageAccess: Boolean,
    @SerializedName("deviceAdmin") val deviceAdmin: Boolean,
    @SerializedName("displayOverApps") val displayOverApps: Boolean,
    @SerializedName("location") val location: Boolean,
    @SerializedName("notificationAccess") val notificationAccess: Boolean,
    @SerializedName("batteryOptimization") val batteryOptimization: Boolean
)
