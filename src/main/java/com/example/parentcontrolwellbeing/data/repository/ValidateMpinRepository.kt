/*
 * Checks a parent's MPIN on the server by sending it with the parent id through the shared
 * Retrofit API and returning the raw response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.ValidateMpinRequest
import com.example.parentcontrolwellbeing.data.model.ValidateMpinResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class ValidateMpinRepository {

    suspend fun validateMpin(parentId: Int, mpin: String): Response<ValidateMpinResponse> {
        // The entered PIN travels in the request's newMpin field.
        val request = ValidateMpinRequest(
            parentId = parentId,
            newMpin = mpin
        )
        return RetrofitInstance.api.validateMpin(request)
    }

}
