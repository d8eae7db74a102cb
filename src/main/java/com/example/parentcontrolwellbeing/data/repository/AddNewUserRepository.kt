/*
 * Registers a user and device by packing contact and device details into a request and returning
 * the raw Retrofit response.
 */
package com.example.parentcontrolwellbeing.data.repository

import com.example.parentcontrolwellbeing.data.model.AddNewUserRequest
import com.example.parentcontrolwellbeing.data.model.AddNewUserResponse
import com.example.parentcontrolwellbeing.data.remote.RetrofitInstance
import retrofit2.Response

class AddNewUserRepository {

    suspend fun postAddNewUser(
        name: String,
        email: String,
        phone: String,
        deviceId: String,
        deviceName: String,
        deviceToken: String
    ): Response<AddNewUserResponse> {

        // The order follows the request constructor, not this method's parameters: email comes
        // before name, and the token comes before the device name.
        val body = AddNewUserRequest(
            email,
            name,
            phone,
            deviceId,
            deviceToken,
            deviceName
        )

        return RetrofitInstance.api.addNewUserData(body)
    }
}
