/*
 * Fetches a parent's child devices by wrapping the parent id in a request object and sending it
 * through the shared RetrofitInstance API.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.ChildDeviceListRequest
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class ChildDeviceListRepository {

    suspend fun getChildDeviceList(
        parentId: Int
    ): Response<List<ChildDeviceListResponse>> {
        // The Retrofit response is returned without checking success, so callers must test
        // isSuccessful and a possibly null body themselves.
        val request = ChildDeviceListRequest(parentId)
        return RetrofitInstance.api.fetchChildDevices(request)
    }

}
