/*
 * Fetches one page of a child's contact list through the shared RetrofitInstance API. The page
 * number is passed on unchanged and the response is not checked.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.ChildContactListResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetChildContactListRepository {

    suspend fun getChildContactList(
        childId: Int,
        pageNo: Int
    ): Response<ChildContactListResponse> {
        return RetrofitInstance.api.getChildContactList(childId,pageNo)
    }

}
