/*
 * Holds one key's details for the renew screen, keeping the raw dates, which may be null, beside
 * text-ready display dates.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew

/**
 * Data-class equality compares all fourteen fields, so two keys differ if any field differs.
 */
data class DisplayKey(
    val id: String,
    val rawId: Int,
    val keyType: String,
    val planType: String,
    val usedStatus: Boolean,
    val expiredStatus: Boolean,
    val startDate: String?,
    val endDate: String?,
    val startDateDisplay: String,
    val endDateDisplay: String,
    val pairedDevice: String?,
    val keyCode: String?,
    val packageId: Int?,
    val keyTypeId: Int
)
