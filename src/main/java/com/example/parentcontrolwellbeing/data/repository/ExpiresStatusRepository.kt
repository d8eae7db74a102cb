/*
 * Fetches the expiry status for an antitheft id through the shared RetrofitInstance API and
 * returns the unchecked Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.ExpiresStatusResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class ExpiresStatusRepository {
    suspend fun getExpiresStatus(antitheftId: Int): Response<ExpiresStatusResponse>{
        return RetrofitInstance.api.getExpiresStatus(antitheftId)
    }
}
