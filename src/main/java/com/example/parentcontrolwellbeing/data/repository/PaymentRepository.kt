/*
 * Creates a payment order through the API and reports the outcome as a Result instead of throwing.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.CreateOrderRequest
import com.example.parentcontrolwellbeing.data.model.CreateOrderResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance

class PaymentRepository {

    suspend fun createOrder(request: CreateOrderRequest): Result<CreateOrderResponse> {
        return try {
            val response = RetrofitInstance.api.createOrder(request)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
