/*
 * Fetches the combined subscription price data through the shared RetrofitInstance API with no
 * input, and returns the Retrofit response unchecked for callers.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.CombinedSubscriptionPriceResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GetSubscriptionPriceRepository {
    suspend fun getSubscriptionPrice(): Response<CombinedSubscriptionPriceResponse> {
        return  RetrofitInstance.api.getSubscriptionPrice()
    }
}
