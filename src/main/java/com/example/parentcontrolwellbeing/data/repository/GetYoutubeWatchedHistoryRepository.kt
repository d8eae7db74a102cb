/*
 * Fetches one page of a child's YouTube watch history through the shared RetrofitInstance API.
 * Child id and page number are passed on unchanged, and callers must check the response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistoryResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetYoutubeWatchedHistoryRepository {

    suspend fun getYoutubeWatchedHistory(
        childId: Int,
        pageNo: Int
    ): Response<YoutubeWatchedHistoryResponse> {
        return RetrofitInstance.api.getYoutubeWatchedHistory(childId,pageNo)
    }

}
