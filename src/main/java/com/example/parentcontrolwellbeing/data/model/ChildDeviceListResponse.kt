/*
 * Holds one entry of a child device list, pairing key fields (start and end dates, type, used and
 * expired flags) with device, child and usage details; as a data class it gets value equality,
 * copy and toString from these fields.
 */
package com.example.parentcontrolwellbeing.data.model

/**
 * Only keyId, parentId and the three key date and type fields have no defaults and must be passed;
 * any other field can be omitted, leaving false, an empty string or null.
 */
data class ChildDeviceListResponse (

    val keyId: Int,
    val keyStartDate: String?,
    val keyEndDate: String?,
    val keyType: String?,
    val usedStatus: Boolean = false,
    val uniqueCode: String = "",
    val expireStatus: Boolean = false,
    val selected: Boolean? = null,
    val childId: Int? = null,
    val deviceId: String? = null,
    val deviceToken: String? = null,
    val imeiNumber: String? = null,
    val pareingCode: String? = null,
    val parentId: Int,
    val deviceName: String? = null,
    val isActive: Boolean = false,
    val deviceBettaryPercentage: String? = null,
    val userName: String? = null,
    val isScreenLock: Boolean = false,
    val createdAt: String? = null,
    val role: String? = null,
    val usagePercentage: Float? = null,
    val totalUsageTime: String? = null,
    val freeTrail: Boolean = false,
)
