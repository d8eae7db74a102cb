/*
 * Sends a stop request for one downtime schedule through the repository on the view model's
 * coroutine scope and exposes loading, error text and the last response as Compose state. Each
 * call sets loading, stores the response, then picks the success or failure callback from its
 * status flag; a thrown exception records its message and also calls the failure callback.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.parentcontrolwellbeing.data.model.StopDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.repository.StopDowntimeScheduleRepository

import kotlinx.coroutines.launch

class StopDowntimeScheduleViewModel : ViewModel() {
    private val repo = StopDowntimeScheduleRepository()

    var isLoading = mutableStateOf(false)

    var errorMessage = mutableStateOf("")

    var stopDowntimeSchRes = mutableStateOf<StopDowntimeScheduleResponse?>(null)

    fun updateCurrentStopDowntimeSchedule(
        childDeviceToken: String,
        downtimeId: Int,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
    ) {
        viewModelScope.launch {
            try {
                isLoading.value = true

                val response =
                repo.stopDowntimeSchedule(
                    childDeviceToken = childDeviceToken,
                    downtimeId = downtimeId,
                )

                stopDowntimeSchRes.value = response
                // A response that arrives with status false still counts as a failure, and
                // errorMessage then keeps whatever text it held before this call.
                if (response.status) {
                    onSuccess()
                } else {
                    onFailure()
                }
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
                onFailure()
            } finally {
                isLoading.value = false
            }
        }
    }
}
