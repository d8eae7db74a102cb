/*
 * Fetches a child's always-allowed apps through the shared RetrofitInstance API and returns the
 * Retrofit response unchecked, leaving success and body checks to the caller.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AllowedAppsDataResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetAlwaysAllowedAppsRepository {

    suspend fun getAlwaysAllowedAppsRepo(childId: Int): Response<AllowedAppsDataResponse> {
        return RetrofitInstance.api.getAlwaysAllowedApps(childId)
    }
}
