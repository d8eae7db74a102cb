/*
 * Requests QR data from two separate API endpoints that both yield a GenerateQrResponse. Neither
 * method takes input or checks the response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.GenerateQrResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class GenerateQrRepository {
    suspend fun generateAntiTheftQrRepo(): Response<GenerateQrResponse>{
        return RetrofitInstance.api.generateAntiTheftQr()
    }
    suspend fun generateQrRepo():Response<GenerateQrResponse>{
        return RetrofitInstance.api.generateQr()
    }
}
