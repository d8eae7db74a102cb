/*
 * Fetches the blocker list for a child app entry, sending both ids in a request body and returning
 * the raw response, whose body is a list of entries.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AppBlockerListRequest
import com.example.parentcontrolwellbeing.data.model.AppBlockerListResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AppBlockerListRepository {
    suspend fun getAppBlockerList(childAppId: Int, parentId: Int): Response<List<AppBlockerListResponse>> {
        val request = AppBlockerListRequest(childAppId, parentId)
        return RetrofitInstance.api.getChildAppBlockerList(request)
    }
}
