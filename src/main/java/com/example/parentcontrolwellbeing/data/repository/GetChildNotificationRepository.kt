/*
 * Fetches one page of a child's notifications through the shared RetrofitInstance API. The page
 * number is passed on unchanged, and callers must check the response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.ChildNotificationResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetChildNotificationRepository {
    suspend fun getChildNotifications(
        childId: Int,
        pageNo: Int
    ): Response<ChildNotificationResponse> {
        return RetrofitInstance.api.getChildNotifications(childId,pageNo)
    }
}
