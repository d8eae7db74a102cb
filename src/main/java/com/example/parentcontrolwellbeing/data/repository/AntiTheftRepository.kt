/*
 * Lists a parent's anti-theft devices and switches a device's alarm on or off. Each is one API
 * call whose raw Retrofit response is returned without status checks.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AntiTheftDeviceListApiResponse
import com.example.parentcontrolwellbeing.data.model.EnableDisableAlarmRequest
import com.example.parentcontrolwellbeing.data.model.EnableDisableAlarmResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AntiTheftRepository {

    suspend fun getDeviceListByParent(parentId: Int): Response<AntiTheftDeviceListApiResponse> =
        RetrofitInstance.api.getDeviceListByParent(parentId)

    suspend fun updateEnableDisableAlarm(antiTheftId: Int, command: String): Response<EnableDisableAlarmResponse> {
        // The command string is sent as given, with no check of its value.
        val payload = EnableDisableAlarmRequest(antiTheftId, command)
        return RetrofitInstance.api.enableDisableAlarm(payload)
    }

}
