/*
 * Sends a request to remove a URL from a device's block list and exposes the outcome as three
 * Compose state holders that the UI observes: a loading flag, error text and the last response.
 * removeBlockUrl launches its work in viewModelScope, so it ends when the ViewModel is cleared.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.RemoveBlockUrlResponse
import com.example.parentcontrolwellbeing.data.repository.RemoveBlockUrlRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RemoveBlockUrlViewModel : ViewModel() {

    private val repo = RemoveBlockUrlRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    /**
     * Holds the last successful response; a later failure leaves it in place, so an old response
     * can sit beside a new error.
     */
    var removeBlockUrlResponse = mutableStateOf<RemoveBlockUrlResponse?>(null)

    /**
     * Every call launches its own coroutine, so overlapping calls share the one loading flag and
     * the first to finish sets it to false.
     */
    fun removeBlockUrl(deviceToken: String, url: String, childAppId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.removeBlockUrl(deviceToken, url, childAppId)

                if (response.isSuccessful) {
                    response.body()?.let {
                        removeBlockUrlResponse.value = it
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    // Errors here only set errorMessage; unlike ProtectionViewModel, no toast is
                    // shown.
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
