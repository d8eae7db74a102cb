/*
 * Sends create and update requests for a per-app usage limit on a child's device. Each method
 * copies its arguments into a request body and returns the raw Retrofit response unchanged,
 * leaving status checks and parsing to callers. Both methods share one response type.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AddAppLimitRequest
import com.example.parentcontrolwellbeing.data.model.AddAppLimitResponse
import com.example.parentcontrolwellbeing.data.model.UpdateAppLimitRequest
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AddAppLimitRepository {

    suspend fun addAppLimitSchedule(
        packageName: String,
        occurrence: String,
        appName: String,
        childId: Int,
        parentId: Int,
        usageTime: Long,
        deviceToken: String
    ): Response<AddAppLimitResponse> {

        val request = AddAppLimitRequest(
            packageName,
            occurrence,
            appName,
            childId,
            parentId,
            usageTime,
            deviceToken
        )

        return RetrofitInstance.api.addAppLimit(request)
    }


    /**
     * Takes the same fields as addAppLimitSchedule plus appLimitId, which goes first in the body
     * and identifies the limit to change.
     */
    suspend fun updateAppLimitSchedule(
        appLimitId: Int,
        packageName: String,
        occurrence: String,
        appName: String,
        childId: Int,
        parentId: Int,
        usageTime: Long,
        deviceToken: String
    ): Response<AddAppLimitResponse> {

        // usageTime is forwarded as given, with no unit conversion here.
        val request = UpdateAppLimitRequest(
            appLimitId,
            packageName,
            occurrence,
            appName,
            childId,
            parentId,
            usageTime,
            deviceToken,
        )

        return RetrofitInstance.api.updateAppLimit(request)
    }


}
