/*
 * Fetches protection data for a child id from the Retrofit API and returns the raw Response for
 * the caller to inspect.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.ProtectionResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class ProtectionRepository {
    suspend fun getProtection(childId: Int): Response<ProtectionResponse> {
        return RetrofitInstance.api.getProtection(childId)
    }
}
