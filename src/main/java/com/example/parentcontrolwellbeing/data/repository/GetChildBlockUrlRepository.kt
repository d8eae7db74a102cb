/*
 * Fetches the URLs blocked for a child through the shared RetrofitInstance API and returns the
 * Retrofit response unchecked, leaving success and body checks to the caller.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.GetChildBlockUrlResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetChildBlockUrlRepository {
    suspend fun getChildBlockUrls(
        childId: Int
    ): Response<List<GetChildBlockUrlResponse>> {
        return RetrofitInstance.api.getChildBlockUrls(childId)
    }
}
