/*
 * Registers an anti-theft device from a customer name, IMEI and key code, and returns the raw
 * Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AntiTheftRegisterRequest
import com.example.parentcontrolwellbeing.data.model.AntiTheftRegisterResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AntiTheftRegisterRepository {

    suspend fun registerDevice(customerName: String, imeiNumber: String, keyCode: String): Response<AntiTheftRegisterResponse> {
        // The third field is always "PARENT". The positional order puts the IMEI first.
        val request = AntiTheftRegisterRequest(imeiNumber, keyCode, "PARENT", customerName)
        return RetrofitInstance.api.registerAntiTheftDevice(request)
    }

}
