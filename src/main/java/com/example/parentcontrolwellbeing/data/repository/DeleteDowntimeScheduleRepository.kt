/*
 * Asks the backend to delete one downtime schedule on a child device by bundling the token,
 * schedule ids and command into one request. The Retrofit response is returned as is.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.DeleteDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.DeleteDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class DeleteDowntimeScheduleRepository {
    suspend fun deleteDowntimeSchedule(
        childDeviceToken: String,
        downtimeId: Int,
        uniqueId: String,
        command: String
    ): Response<DeleteDowntimeScheduleResponse> {
        // Arguments are passed by position, so their order must match
        // DeleteDowntimeScheduleRequest's constructor, and three of them are Strings, so swapping
        // them would still compile.
        val request = DeleteDowntimeScheduleRequest(
            childDeviceToken, downtimeId, uniqueId, command
        )
        return RetrofitInstance.api.deleteDowntimeSchedule(request)
    }
}
