/*
 * Submits a user's name, phone, email and query text through the repository and reports the result
 * only through Compose state, without toasts. Each call sets isLoading, clears both messages, then
 * fills exactly one of successMessage or errorMessage, and resets isLoading in finally.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.UploadQueryRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class UploadQueryViewModel : ViewModel() {
    private val repository = UploadQueryRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var successMessage: MutableState<String> = mutableStateOf("")
    var errorMessage: MutableState<String> = mutableStateOf("")

    fun uploadQuery(
        userName: String,
        userPhone: String,
        userEmail: String,
        userQuery: String
    ) {
        viewModelScope.launch {
            isLoading.value = true
            errorMessage.value = ""
            // Both messages are cleared so the UI never shows a stale success next to a new error.
            successMessage.value = ""
            try {
                val response = repository.uploadQuery(
                    userName,
                    userPhone,
                    userEmail,
                    userQuery
                )
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        // Comparing with true sends every other status value to the error branch.
                        if (result.status == true) {
                            // Prefers the server's message and uses the fixed text only when the
                            // message is null.
                            successMessage.value = result.message ?: "Saved successfully"
                        } else {
                            errorMessage.value = result.message ?: "Failed to save. Please try again."
                        }
                    } else {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    // For example, a 500 with reason "Internal Server Error" gives "Server error:
                    // 500 - Internal Server Error".
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                // The IOException's details are not shown; every network failure gives this same
                // text.
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                // Catches anything not handled above; uses "Unknown error" when there is no
                // localized message.
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                isLoading.value = false
            }
        }
    }
}
