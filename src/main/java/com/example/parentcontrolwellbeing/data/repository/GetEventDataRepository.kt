/*
 * Fetches event data for a child through the shared RetrofitInstance API and returns the Retrofit
 * response without checking success or body.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.EventDataResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetEventDataRepository {

    suspend fun getEventData(
        childId: Int
    ): Response<EventDataResponse> {
        return RetrofitInstance.api.getEventData(childId)
    }

}
