/*
 * Holds one app usage record: package, app name, start, end and duration in milliseconds, and a
 * user id.
 */
package com.example.parentcontrolwellbeing.data.model

import java.util.UUID

/**
 * Every field has a default, and each new instance gets a fresh random UUID as its id.
 */
data class AppUsageInfo(
    val id: String = UUID.randomUUID().toString(),
    val packageName: String = "",
    val appName: String= "",
    val startTimeMillis: Long = 0,
    val endTimeMillis: Long = 0,
    val durationMillis: Long = 0,
    val userId: String = ""
)
