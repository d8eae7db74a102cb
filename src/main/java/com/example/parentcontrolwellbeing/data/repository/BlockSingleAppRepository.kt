package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.BlockSingleAppRequest
import com.example.parentcontrolwellbeing.data.model.BlockSingleAppResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class BlockSingleAppRepository {

    suspend fun postSingleBlockApp(
        deviceToken: String,
        command: String,
        childId: Int,
        packageName: String
    ): Response<BlockSingleAppResponse> {
        val request = BlockSingleAppRequest(deviceToken, packageName, command, childId)
        return RetrofitInstance.api.postSingleBlockApp(request)
    }
}
