/*
 * Sends a payment-details request through the Retrofit API and returns the raw Response, leaving
 * status and body checks to the caller; network exceptions propagate uncaught.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.PaymentDetailsRequest
import com.example.parentcontrolwellbeing.data.model.PaymentDetailsResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class PaymentDetailsRepository {
    suspend fun getPaymentDetails(request: PaymentDetailsRequest): Response<PaymentDetailsResponse> {
        return RetrofitInstance.api.getPaymentDetails(request)
    }
}
