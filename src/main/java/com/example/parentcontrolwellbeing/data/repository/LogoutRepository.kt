/*
 * Sends a logout request for a parent id and returns the raw Retrofit response, so callers check
 * its status themselves; exceptions from the call are not caught here.
 */
package com.example.parentcontrolwellbeing.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.example.parentcontrolwellbeing.data.model.AddMpinResponse
import com.example.parentcontrolwellbeing.data.model.LogoutRequest
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

@StabilityInferred(parameters = 1)
class LogoutRepository {

    suspend fun logoutRepository(
        parentId :Int
    ): Response<AddMpinResponse> {
        return RetrofitInstance.api.logout(
            LogoutRequest(parentId)
        )
    }
}
