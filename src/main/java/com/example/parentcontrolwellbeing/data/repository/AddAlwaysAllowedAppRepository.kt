/*
 * Adds an app to a child's always-allowed list by packing the three arguments into a request body
 * and returning the raw Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AddAlwaysAllowedAppRequest
import com.example.parentcontrolwellbeing.data.model.AddAlwaysAllowedAppResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AddAlwaysAllowedAppRepository {

    suspend fun addAlwaysAllowedApp(
        appId: Int,
        operationType: String,
        childId: Int
    ): Response<AddAlwaysAllowedAppResponse> {
        // Passed by position, so the order must match the request constructor.
        val request = AddAlwaysAllowedAppRequest(
            appId,
            operationType,
            childId
        )
        return RetrofitInstance.api.addAlwaysAllowedApp(request)
    }
}
