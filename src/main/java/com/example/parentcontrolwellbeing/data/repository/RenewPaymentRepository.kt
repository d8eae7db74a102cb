/*
 * Requests renewal payment information through the API and wraps it in a Result, so callers handle
 * failure without try/catch.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoRequest
import com.example.parentcontrolwellbeing.data.model.RenewPaymentInfoResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

class RenewPaymentRepository {

    suspend fun getRenewPaymentInfo(request: RenewPaymentInfoRequest): Result<RenewPaymentInfoResponse> {
        return try {
            val response = RetrofitInstance.api.getRenewPaymentInfoDetails(request)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
