/*
 * Groups one DaySchedule per weekday, Monday to Sunday, so building a week needs all seven.
 */
package com.example.parentcontrolwellbeing.data.model

data class WeekSchedule(
    val monday: DaySchedule,
    val tuesday: DaySchedule,
    val wednesday: DaySchedule,
    val thursday: DaySchedule,
    val friday: DaySchedule,
    val saturday: DaySchedule,
    val sunday: DaySchedule
)
