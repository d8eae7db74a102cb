package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleRequest
import com.example.parentcontrolwellbeing.data.model.AddDowntimeScheduleResponse
import com.example.parentcontrolwellbeing.data.repository.AddDowntimeScheduleRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class AddDowntimeScheduleViewModel : ViewModel() {
    private val repo = AddDowntimeScheduleRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var addDowntimeScheduleRes = mutableStateOf<AddDowntimeScheduleResponse?>(null)

    fun addNewDowntimeSchedule(request: AddDowntimeScheduleRequest) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repo.addDowntimeSchedule(request)
                if (response.isSuccessful) {
                    response.body()?.let {
                        addDowntimeScheduleRes.value = it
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
