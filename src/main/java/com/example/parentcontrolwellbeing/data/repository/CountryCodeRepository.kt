/*
 * Loads the country code list through the shared RetrofitInstance API and returns the Retrofit
 * response unchecked, so callers must test success and the body.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.CountryCodeResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class CountryCodeRepository {
    suspend fun getCountryCodeList(): Response<List<CountryCodeResponse>> {
        return RetrofitInstance.api.getCountryCode()
    }
}
