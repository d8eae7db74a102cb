/*
 * Packs the four user-entered contact fields into one request and sends it as a support query
 * through the shared Retrofit API. The raw response is handed back to the caller.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.UploadQueryRequest
import com.example.parentcontrolwellbeing.data.model.UploadQueryResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class  UploadQueryRepository {

    suspend fun uploadQuery(
        userName: String,
        userPhone: String,
        userEmail: String,
        userQuery: String
    ): Response<UploadQueryResponse> {
        val request = UploadQueryRequest(userName, userPhone, userEmail, userQuery)
        return RetrofitInstance.api.sendSupportQuery(request)
    }
}
