package com.example.parentcontrolwellbeing.data.model

/**
 * Data class to represent usage data for a single time slot
 */
data class TimeSlotData(
    val timeSlot: String,
    val displayLabel: String,
    val usageMinutes: Int,           // Minutes of usage in this slot
    val usageMills: Long             // Milliseconds of usage in this slot
)
