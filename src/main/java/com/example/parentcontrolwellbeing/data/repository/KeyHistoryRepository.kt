/*
 * Fetches one page of a parent's subscription history, optionally from a start date, through the
 * shared RetrofitInstance API.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.SubscriptionHistoryResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class KeyHistoryRepository {

    suspend fun getSubscriptionHistory(
        parentId: Int,
        startDate: String?,
        pageNo: Int
    ): Response<SubscriptionHistoryResponse> {

        // A null startDate is not left out but sent as the four-letter text "null".
        return RetrofitInstance.api.getSubscriptionData(
            parentId = parentId,
            dateTime = startDate ?: "null",
            pageNo = pageNo
        )
    }
}
