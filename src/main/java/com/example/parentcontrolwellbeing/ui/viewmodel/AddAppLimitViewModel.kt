package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AddAppLimitResponse
import com.example.parentcontrolwellbeing.data.repository.AddAppLimitRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class AddAppLimitViewModel : ViewModel() {

    private val repo = AddAppLimitRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var addAppLimitRes: MutableState<AddAppLimitResponse?> = mutableStateOf(null)

    fun addNewAppLimit(
        packageName: String,
        occurrence: String,
        appName: String,
        childId: Int,
        parentId: Int,
        usageTime: Long,
        deviceToken: String
    ) {
        submit {
            repo.addAppLimitSchedule(packageName, occurrence, appName, childId, parentId, usageTime, deviceToken)
        }
    }

    fun updateAppLimit(
        appLimitId: Int,
        packageName: String,
        occurrence: String,
        appName: String,
        childId: Int,
        parentId: Int,
        usageTime: Long,
        deviceToken: String
    ) {
        submit {
            repo.updateAppLimitSchedule(appLimitId, packageName, occurrence, appName, childId, parentId, usageTime, deviceToken)
        }
    }

    private fun submit(call: suspend () -> Response<AddAppLimitResponse>) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = call()
                if (response.isSuccessful) {
                    response.body()?.let {
                        addAppLimitRes.value = it
                    } ?: run {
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
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                isLoading.value = false
            }
        }
    }
}
