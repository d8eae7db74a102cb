/*
 * Fetches the app limit entries for a parent and child pair through the shared RetrofitInstance
 * API, returning the unchecked Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.GetAppLimitResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetAppLimitRepository {
    suspend fun getAppLimitList(
        parentId: Int,
        childId: Int
    ): Response<List<GetAppLimitResponse>> {
        // Both ids are Int and passed by position, so swapping them would compile and query the
        // wrong pair.
        return RetrofitInstance.api.getAppLimitList(parentId, childId)
    }
}
