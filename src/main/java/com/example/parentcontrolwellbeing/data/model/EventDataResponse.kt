/*
 * Groups a list of weekly items with one daily data block.
 */
package com.example.parentcontrolwellbeing.data.model

data class EventDataResponse(
    val weeklyData: List<WeeklyDataItem>,
    val dailyData: DailyData
)
