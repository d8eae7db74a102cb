/*
 * Asks the backend to unblock a URL on a child device, building the request from plain arguments
 * and returning the raw Response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.RemoveBlockUrlRequest
import com.example.parentcontrolwellbeing.data.model.RemoveBlockUrlResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

// Repository class
class RemoveBlockUrlRepository {
    private val apiServices = RetrofitInstance.api

    suspend fun removeBlockUrl(
        deviceToken: String,
        url: String,
        childAppId: Int
    ): Response<RemoveBlockUrlResponse> {
        // The device token goes out as deviceId and childAppId as postedBy.
        return apiServices.removeBlockUrl(
            RemoveBlockUrlRequest(
                deviceId = deviceToken,
                unBlockUrl = url,
                postedBy = childAppId
            )
        )
    }
}
