/*
 * Opens the schedule form for editing. It serializes the captured schedule to JSON with Gson and
 * passes it as a URL-encoded scheduleJson query argument on the form route.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen
import com.google.gson.Gson

internal class OpenScheduleFormHandler(
    private val schedule: DowntimeSchedule,
    private val navController: NavController
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Encoding is needed because raw JSON contains braces, quotes and ampersands that would
        // break the query string.
        val scheduleJson = Uri.encode(Gson().toJson(schedule))
        navController.navigate("${HomeDetailsScreen.DowntimeScheduleForm.route}?scheduleJson=$scheduleJson")
        Log.d("ScheduleItem", "Navigating to DowntimeScheduleForm with JSON===: $scheduleJson")
    }
}
