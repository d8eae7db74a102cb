package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.CheckMobileNumberWithSendOtpResponse
import com.example.parentcontrolwellbeing.data.repository.CheckMobileNumberWithSendOtpRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CheckMobileNumberWithSendOtpViewModel : ViewModel() {

    private val repo = CheckMobileNumberWithSendOtpRepository()

    // For UI state
    var isLoading = mutableStateOf(false)
    var checkMobileNumberResponse = mutableStateOf<CheckMobileNumberWithSendOtpResponse?>(null)
    var errorMessage = mutableStateOf("")

    // Checks whether the full mobile number (with country code) is registered; the server sends the OTP
    fun checkMobileNumber(phoneNumber: String, context: Context) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                checkMobileNumberResponse.value = null

                val response = repo.checkMobileNumberWithSendOtp(phoneNumber)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Log.d("CheckMobileNumberVM", "status: ${body.status}, message: ${body.message}")
                        checkMobileNumberResponse.value = body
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
