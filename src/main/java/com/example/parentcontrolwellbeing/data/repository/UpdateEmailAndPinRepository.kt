package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.UpdateEmailAndPinRequest
import com.example.parentcontrolwellbeing.data.model.UpdateEmailAndPinResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class UpdateEmailAndPinRepository {

    suspend fun updateEmailAndPin(id: Int, alertEmail: String, alarmPin: String): Response<UpdateEmailAndPinResponse> {
        val request = UpdateEmailAndPinRequest(id, alertEmail, alarmPin)
        return RetrofitInstance.api.updateEmailAndPin(request)
    }

}
