/*
 * Fetches one page of a child's SMS log history; pageNo is forwarded unchanged, so callers pick
 * and advance pages and inspect the raw Response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.SMSLogHistoryResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class SMSLogHistoryRepository {
    suspend fun getSmsLogHistory(
        childId: Int,
        pageNo: Int
    ): Response<SMSLogHistoryResponse> {
        return RetrofitInstance.api.getAllSmsLogHistory(childId, pageNo)
    }
}
