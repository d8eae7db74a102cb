/*
 * Holds a start and end time as strings, plus an on/off status flag.
 */
package com.example.parentcontrolwellbeing.data.model

data class DaySchedule(
    val start: String,
    val end: String,

    val status: Boolean
)
