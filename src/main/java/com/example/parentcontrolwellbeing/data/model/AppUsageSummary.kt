/*
 * Sums up usage of one package: total duration, lunchCount and last-used timestamp.
 */
package com.example.parentcontrolwellbeing.data.model

data class AppUsageSummary(
    val packageName: String,
    val appName: String,
    val totalDurationMillis: Long,
    val lunchCount: Int,
    val lastUsedTimestamp: Long
)
