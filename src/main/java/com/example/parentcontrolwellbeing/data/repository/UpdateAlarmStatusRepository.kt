package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.UpdateAlarmStatusRequest
import com.example.parentcontrolwellbeing.data.model.UpdateAlarmStatusResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class UpdateAlarmStatusRepository {

    suspend fun updateAlarmStatus(antiTheftId: Int, status: Boolean): Response<UpdateAlarmStatusResponse> {
        val request = UpdateAlarmStatusRequest(antiTheftId, status)
        return RetrofitInstance.api.updateAlarmStatus(request)
    }

}
