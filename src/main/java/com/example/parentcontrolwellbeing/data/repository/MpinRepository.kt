/*
 * Wraps a parent id and MPIN in one add-or-update request and sends it to the API. The raw
 * Retrofit response is returned unchecked, and exceptions from the call reach the caller.
 */
package com.example.parentcontrolwellbeing.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.example.parentcontrolwellbeing.data.model.AddMpinRequest
import com.example.parentcontrolwellbeing.data.model.AddMpinResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

@StabilityInferred(parameters = 1)
class MpinRepository {

    suspend fun addAndUpdateMpin(
        parentId: Int,
        mpin: String
    ): Response<AddMpinResponse> {

        val request = AddMpinRequest(
            parentId,
            mpin
        )

        return RetrofitInstance.api.addAndUpdateMpin(request)
    }
}
