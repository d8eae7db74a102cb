/*
 * Fetches one page of a child's call log history through the shared RetrofitInstance API. Both
 * child id and page number are passed on unchanged.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.CallLogHistoryResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetCallLogHistoryRepository {
    suspend fun getCallLogHistory(
        childId: Int,
        pageNo: Int
    ): Response<CallLogHistoryResponse> {
        return RetrofitInstance.api.getAllCallLogHistory(childId,pageNo)
    }
}
