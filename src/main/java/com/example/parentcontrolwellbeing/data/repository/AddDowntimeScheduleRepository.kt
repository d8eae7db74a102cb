/*
 * Forwards a prebuilt downtime request unchanged to the endpoint the API names for both adding and
 * updating downtime, and returns the raw Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AddDowntimeScheduleRepository {

    suspend fun addDowntimeSchedule(
        request: AddDowntimeScheduleRequest
    ): Response<AddDowntimeScheduleResponse> {

        return RetrofitInstance.api.addAndUpdateDowntime(request)
    }

}
