/*
 * Looks up payment details for one order id via the Retrofit API, returning the raw Response;
 * network exceptions are not caught here.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.PaymentOrderDetailsResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class PaymentOrderDetailsRepository {
    suspend fun getPaymentDetailsByCfOrder(orderId: String): Response<PaymentOrderDetailsResponse> {
        return RetrofitInstance.api.getPaymentDetailsByCfOrder(orderId)
    }
}
