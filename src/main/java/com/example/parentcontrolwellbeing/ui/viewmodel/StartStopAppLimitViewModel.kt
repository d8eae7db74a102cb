/*
 * Sends a start or stop command for one app limit through the repository and records the reply as
 * Compose state, together with a loading flag and an error text. Each call is launched in
 * viewModelScope and clears the old error first. It resets isLoading in finally whatever the
 * outcome, and reports failures only through errorMessage.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.StartSTopAppLimitResponse
import com.example.parentcontrolwellbeing.data.repository.StartStopAppLimitRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class StartStopAppLimitViewModel:ViewModel() {
    private val startStopAppLimitRepository = StartStopAppLimitRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    /**
     * Stays null until a successful reply with a body arrives. Later failures leave the previous
     * reply in place.
     */
    var startStopAppLimitRes = mutableStateOf<StartSTopAppLimitResponse?>(null)

    fun startStopAppLimitStatus(
        appLimitId: Int,
        command: String,
        childDeviceToken: String,
        packageName: String
    ) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val res = startStopAppLimitRepository.startAndStopAppLimit(
                    appLimitId,
                    command,
                    childDeviceToken,
                    packageName
                )
                if (res.isSuccessful) {
                    // A successful status with a null body still counts as a failure and sets an
                    // error instead of changing the reply.
                    res.body()?.let {
                        startStopAppLimitRes.value = it
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value = "Server error: ${res.code()} - ${res.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                // Falls back to a generic text when the exception has no localized message.
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                isLoading.value = false
            }
        }
    }
}
