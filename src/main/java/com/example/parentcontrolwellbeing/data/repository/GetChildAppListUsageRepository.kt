/*
 * Fetches a child's app usage list by packing child and parent ids into a request object for the
 * shared RetrofitInstance API.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageRequest
import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetChildAppListUsageRepository {
    suspend fun getChildAppListUsage(
        childId: Int,
        parentId: Int
    ): Response<List<GetChildAppListUsageResponse>> {
        // The constructor takes both Int ids by position, child first, so swapping them would
        // compile and send the wrong ids.
        val request = GetChildAppListUsageRequest(childId, parentId)
        return RetrofitInstance.api.getChildAppListUsage(request)
    }
}
