package com.example.parentcontrolwellbeing.ui.viewmodel

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.EnterOTPResponse
import com.example.parentcontrolwellbeing.data.repository.EnterOTPRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CheckDuplicateUserViewModel : ViewModel() {

    private val repo = EnterOTPRepository()

    // For UI state
    var isLoading = mutableStateOf(false)
    var otpResponse = mutableStateOf<EnterOTPResponse?>(null)
    var errorMessage = mutableStateOf("")

    // Verifies the OTP sent to the phone number; the screen reads the result from otpResponse
    fun verifyOtp(phoneNo: String, otp: String, isRemember: Boolean) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                otpResponse.value = null

                val response = repo.verifyOtp(phoneNo, otp, isRemember)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Log.d("CheckDuplicateUserVM", "status: ${body.status}, mpinExist: ${body.mpinExist}")
                        otpResponse.value = body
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
