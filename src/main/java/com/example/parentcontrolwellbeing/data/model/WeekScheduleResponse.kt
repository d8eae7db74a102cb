/*
 * Holds one day schedule for each weekday from Monday through Sunday; every field is a non-null
 * DayScheduleResponse, so all seven days must be present.
 */
package com.example.parentcontrolwellbeing.data.model

data class WeekScheduleResponse(
    val monday: DayScheduleResponse,
    val tuesday: DayScheduleResponse,
    val wednesday: DayScheduleResponse,
    val thursday: DayScheduleResponse,
    val friday: DayScheduleResponse,
    val saturday: DayScheduleResponse,
    val sunday: DayScheduleResponse
)
