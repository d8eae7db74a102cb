package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.UpdateProtectionResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class UpdateProtectionRepository {
    suspend fun updateProtectionFeature(
        childId: Int,
        featureName: String,
        enabled: Boolean
    ): Response<UpdateProtectionResponse> {
        return RetrofitInstance.api.updateProtectionFeature(childId, featureName, enabled)
    }
}
