/*
 * Builds the pager's page lambda, reading the view model's current event response each time a page
 * composes: page 0 shows daily data, and page 1 shows weekly plus daily data.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.example.parentcontrolwellbeing.ui.viewmodel.GetEventDataViewModel

//Pager content builder
@Composable
internal fun TodayEventPagerContent(
    eventViewModel: GetEventDataViewModel
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    when (page) {
        // Daily data is passed as null when no response is present; page indices other than 0 and
        // 1 render nothing.
        0 -> {
            //Daily view
            DailyContent(
                dailyData = eventViewModel.eventDataResponse.value?.dailyData
            )
        }
        // Weekly data falls back to an empty list when the response or its list is null.
        1 -> {
            //Weekly view
            val weeklyData = eventViewModel.eventDataResponse.value?.weeklyData ?: emptyList()
            WeeklyContent(
                weeklyData = weeklyData,
                dailyData = eventViewModel.eventDataResponse.value?.dailyData
            )
        }
    }
}
