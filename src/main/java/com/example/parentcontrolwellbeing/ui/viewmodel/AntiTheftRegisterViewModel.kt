package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.AntiTheftRegisterRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class AntiTheftRegisterViewModel : ViewModel() {

    private val repository = AntiTheftRegisterRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var successMessage: MutableState<String> = mutableStateOf("")
    var errorMessage: MutableState<String> = mutableStateOf("")

    fun clearMessages() {
        successMessage.value = ""
        errorMessage.value = ""
    }

    fun registerDevice(customerName: String, imeiNumber: String, keyCode: String) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                successMessage.value = ""
                val response = repository.registerDevice(customerName, imeiNumber, keyCode)
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.status == true) {
                            successMessage.value = it.message ?: "Device registered successfully"
                        } else {
                            errorMessage.value = it.message ?: "Registration failed. Please try again."
                        }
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
