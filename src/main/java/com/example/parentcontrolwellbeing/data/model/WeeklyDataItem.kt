/*
 * Pairs a day label with its usage total, given both in minutes and in milliseconds.
 */
package com.example.parentcontrolwellbeing.data.model

data class WeeklyDataItem(
    val dayName: String,
    val totalUsageMinutes: Int,
    val totalUsageMilisecond: Long
)
