package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.repository.LogoutRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LogoutViewModel : ViewModel() {

    private val repo = LogoutRepository()

    // For UI state
    var isLoading = mutableStateOf(false)
    var logoutSuccess = mutableStateOf(false)
    var errorMessage = mutableStateOf("")

    // Logs the parent out on the server and clears the stored session on success
    fun logout(parentId: Int, context: Context) {

        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.logoutRepository(parentId)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.status) {
                        SharedPreferencesHelper.logout(context)
                        logoutSuccess.value = true
                        Log.d("LogoutViewModel", "Logged out: ${body.message}")
                    } else {
                        errorMessage.value = body?.message ?: "Empty response from server"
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
