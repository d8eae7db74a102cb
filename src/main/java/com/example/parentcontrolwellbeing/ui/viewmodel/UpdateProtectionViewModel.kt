/*
 * Sends one named protection feature's on/off state for a child to the repository and exposes
 * loading, error and last-response values as Compose state. The request runs in viewModelScope. A
 * reply with status true makes the passed ProtectionViewModel reload that child. Every failure
 * path shows a short toast through the passed context, and all except a false status also write
 * errorMessage.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.UpdateProtectionResponse
import com.example.parentcontrolwellbeing.data.repository.UpdateProtectionRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class UpdateProtectionViewModel : ViewModel() {
    private val repository = UpdateProtectionRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var updateProtectionResponse: MutableState<UpdateProtectionResponse?> = mutableStateOf(null)

    fun updateProtectionFeature(childId: Int, featureName: String, enabled: Boolean, context: Context, protectionViewModel: ProtectionViewModel) {
        viewModelScope.launch {
            isLoading.value = true
            // Cleared before each attempt so an earlier error does not linger. It stays empty when
            // the server answers with status false, because that branch only shows a toast.
            errorMessage.value = ""
            try {
                val response = repository.updateProtectionFeature(childId, featureName, enabled)
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        // Stored before the status check, so updateProtectionResponse holds the
                        // last parsed reply even when the update was refused.
                        updateProtectionResponse.value = result
                        if (result.status) {
                            // Refresh ProtectionViewModel to update UI
                            protectionViewModel.getProtection(childId, context, true)
                        } else {
                            Toast.makeText(context, result.message ?: "Update failed", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        errorMessage.value = "Empty response from server"
                        Toast.makeText(context, "Empty response from server", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // For example, a 404 with reason "Not Found" gives "Server error: 404 - Not
                    // Found".
                    val error = "Server error: ${response.code()} - ${response.message()}"
                    errorMessage.value = error
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
            } catch (e: HttpException) {
                val error = "HTTP error: ${e.code()} - ${e.message()}"
                errorMessage.value = error
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            } catch (e: IOException) {
                // The exception's own message is dropped, so every I/O failure maps to this one
                // fixed text.
                val error = "Network error: Check your internet connection"
                errorMessage.value = error
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Catches anything not handled above; uses "Unknown error" when the exception has
                // no localized message.
                val error = e.localizedMessage ?: "Unknown error"
                errorMessage.value = error
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            } finally {
                // Runs on every path, including the catches, so the loading flag cannot stay true
                // after a failure.
                isLoading.value = false
            }
        }
    }
}
