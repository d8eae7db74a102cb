/*
 * Reads a child's downtime schedules and switches a schedule's active status, each through one
 * call on the shared RetrofitInstance API. Both methods return the Retrofit response without
 * checking it.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.DowntimeScheduledListResponse
import com.example.parentcontrolwellbeing.data.model.UpdateDowntimeActiveStatusRequest
import com.example.parentcontrolwellbeing.data.model.UpdateDowntimeActiveStatusResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class DowntimeScheduledListRepository {
    /**
     * The child id goes straight to the API call with no request wrapper, unlike the status update
     * below.
     */
    suspend fun getDowntimeSchedules(childId: Int): Response<List<DowntimeScheduledListResponse>> {
        return RetrofitInstance.api.getDowntimeSchedules(childId)
    }

    suspend fun updateDowntimeStatus(
        downtimeId: Int,
        uniqueId: String,
        childDeviceToken: String,
        command: String
    ): Response<UpdateDowntimeActiveStatusResponse> {

        // Named arguments here keep each value bound to its field even if the request class
        // reorders its parameters.
        val request = UpdateDowntimeActiveStatusRequest(
            downtimeId = downtimeId,
            command = command,
            uniqueId = uniqueId,
            childDeviceToken =childDeviceToken
        )

        return RetrofitInstance.api.updateDowntimeActiveStatus(request)
    }
}
