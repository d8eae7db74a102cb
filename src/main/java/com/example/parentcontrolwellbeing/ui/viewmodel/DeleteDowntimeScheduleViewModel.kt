package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.DeleteDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.repository.DeleteDowntimeScheduleRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class DeleteDowntimeScheduleViewModel : ViewModel() {
    private val repo = DeleteDowntimeScheduleRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var deleteDowntimeScheduleResponse = mutableStateOf<DeleteDowntimeScheduleResponse?>(null)

    fun deleteDowntimeSchedule(
        childDeviceToken: String,
        downtimeId: Int,
        uniqueId: String,
        command: String
    ) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repo.deleteDowntimeSchedule(childDeviceToken, downtimeId, uniqueId, command)
                if (response.isSuccessful) {
                    response.body()?.let {
                        deleteDowntimeScheduleResponse.value = it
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
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
