package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.StartSTopAppLimitResponse
import com.example.parentcontrolwellbeing.data.model.StartStopAppLimitRequest
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class StartStopAppLimitRepository {

    suspend fun startAndStopAppLimit(
        appLimitId: Int,
        command: String,
        deviceToken: String,
        packageName: String
    ): Response<StartSTopAppLimitResponse> {
        val request = StartStopAppLimitRequest(appLimitId, command, deviceToken, packageName)
        return RetrofitInstance.api.startAndStopAppLimit(request)
    }
}
