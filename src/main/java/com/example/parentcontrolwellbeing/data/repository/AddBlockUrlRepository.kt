/*
 * Posts a URL to block for a child's app entry, with remarks and the device token, and returns the
 * raw Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AddBlockUrlRequest
import com.example.parentcontrolwellbeing.data.model.AddBlockUrlResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AddBlockUrlRepository {

    suspend fun postAddBlockUrl(
        url: String,
        remarks: String,
        deviceToken: String,
        childAppId: Int
    ): Response<AddBlockUrlResponse> {

        // The positional order here differs from the method's parameter order and must follow the
        // request constructor.
        val body = AddBlockUrlRequest(
            deviceToken,
            url,
            childAppId,
            remarks
        )

        return RetrofitInstance.api.postBlockUrl(body)
    }
}
