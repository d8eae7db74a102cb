/*
 * Wraps a parent id in a request body and fetches that parent's profile through the shared
 * Retrofit API, returning the raw Retrofit response unchanged.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.UserProfileRequest
import com.example.parentcontrolwellbeing.data.model.UserProfileResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class UserProfileRepository {

    suspend fun getParentProfile(parentId: Int): Response<UserProfileResponse> {
        val request = UserProfileRequest(parentId)
        return RetrofitInstance.api.getParentProfile(request)
    }

}
