package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class CheckRequiredPermissionRepository {

    suspend fun checkRequiredPermission(childId: Int): Response<CheckRequiredPermissionResponse> {
        return RetrofitInstance.api.checkRequiredPermission(childId)
    }
}
