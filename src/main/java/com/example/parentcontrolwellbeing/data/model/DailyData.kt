/*
 * Records one child's usage for one date: the minute limit, the total minutes and the time slots.
 */
package com.example.parentcontrolwellbeing.data.model

data class DailyData(
    val childId: Int,
    val date: String,
    val maxUsageMinutes: Int,
    val totalUsageMinutes: Int,
    val timeSlots: List<TimeSlotData>
)
