/*
 * Fetches the tutorial video list for a country and turns any caught exception into a failed
 * Result, so callers handle errors as values rather than as thrown exceptions.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.YoutubeTutorialResponse
import com.example.parentcontrolwellbeing.data.remote.ApiServices
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

class YoutubeTutorialRepository {

    /**
     * Taken once per repository instance from the shared Retrofit singleton.
     */
    private val apiService: ApiServices = RetrofitInstance.api

    // Function to fetch YouTube tutorials based on CountryId
    suspend fun getYoutubeTutorials(countryId: Int): Result<List<YoutubeTutorialResponse>> {
        return try {
            val response = apiService.getYoutubeTutorials(countryId)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
