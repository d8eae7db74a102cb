package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.CheckMobileNumberWithSendOtpRequest
import com.example.parentcontrolwellbeing.data.model.CheckMobileNumberWithSendOtpResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class CheckMobileNumberWithSendOtpRepository {

    suspend fun checkMobileNumberWithSendOtp(phoneNumber: String): Response<CheckMobileNumberWithSendOtpResponse> {
        val request = CheckMobileNumberWithSendOtpRequest(
            phoneNumber = phoneNumber
        )
        return RetrofitInstance.api.checkMobileNumberWithSendOtp(request)
    }
}
