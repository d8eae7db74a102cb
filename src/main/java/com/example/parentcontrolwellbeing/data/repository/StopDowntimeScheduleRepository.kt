package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.StopDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.StopDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

class StopDowntimeScheduleRepository {
    suspend fun stopDowntimeSchedule(
        childDeviceToken: String,
        downtimeId: Int
    ): StopDowntimeScheduleResponse {
        val request = StopDowntimeScheduleRequest(childDeviceToken, downtimeId)
        return RetrofitInstance.api.stopDowntimeSchedule(request)
    }
}
