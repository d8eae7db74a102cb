package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.EnterOTPRequest
import com.example.parentcontrolwellbeing.data.model.EnterOTPResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class EnterOTPRepository {

    suspend fun verifyOtp(phoneNo: String, otp: String, isRemember: Boolean): Response<EnterOTPResponse> {
        val request = EnterOTPRequest(
            phoneNo = phoneNo,
            otp = otp,
            isRemember = isRemember
        )
        return RetrofitInstance.api.verifyOtp(request)
    }
}
