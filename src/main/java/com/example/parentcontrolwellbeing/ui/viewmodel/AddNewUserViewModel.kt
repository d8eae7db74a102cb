package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AddNewUserResponse
import com.example.parentcontrolwellbeing.data.repository.AddNewUserRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddNewUserViewModel : ViewModel() {

    private val repo = AddNewUserRepository()

    // For UI state
    var isLoading = mutableStateOf(false)
    var addNewUserResponse = mutableStateOf<AddNewUserResponse?>(null)
    var errorMessage = mutableStateOf("")

    // Registers a new parent and stores this device's id in SharedPreferences on success
    fun addNewParentUser(
        name: String,
        email: String,
        mobileNumber: String,
        deviceId: String,
        deviceName: String,
        tokenDevice: String,
        context: Context
    ) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.postAddNewUser(name, email, mobileNumber, deviceId, deviceName, tokenDevice)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        addNewUserResponse.value = body
                        if (body.status) {
                            SharedPreferencesHelper.saveDeviceId(context, deviceId)
                            Log.d("AddNewUserViewModel", "Registered parentId = ${body.parentId}")
                        }
                    } else {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
