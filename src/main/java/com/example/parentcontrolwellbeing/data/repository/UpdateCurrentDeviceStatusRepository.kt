package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.UpdateCurrentDeviceStatusRequest
import com.example.parentcontrolwellbeing.data.model.UpdateCurrentDeviceStatusResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class UpdateCurrentDeviceStatusRepository {

    suspend fun putCurrentDeviceStatus(
        keyId: Int,
        parentId: Int
    ): Response<UpdateCurrentDeviceStatusResponse> {
        val request = UpdateCurrentDeviceStatusRequest(keyId, parentId)
        return RetrofitInstance.api.putCurrentDeviceStatus(request)
    }

}
