/*
 * Sends an instant block command for a child device by building a request from the device token,
 * command and child id. The shared RetrofitInstance API posts it and its Retrofit response is
 * returned unchecked.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.InstantBlockRequest
import com.example.parentcontrolwellbeing.data.model.InstantBlockResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class InstantBlockRepository {

    suspend fun postInstantBlock(
        deviceToken: String,
        command: String,
        childId: Int
    ): Response<InstantBlockResponse> {
        // Named arguments bind the two String values, token and command, to the right fields
        // regardless of constructor order.
        val request = InstantBlockRequest(
            deviceToken = deviceToken,
            command = command,
            childId = childId
        )
        return RetrofitInstance.api.instantBlock(request)
    }

}
