/*
 * Sends a device-status update for a key and parent id through the repository on the view model's
 * coroutine scope and exposes loading, error text and the returned body as Compose state. Each
 * call clears the error first, then either stores a non-null body or writes one error string for
 * an empty body, a non-2xx status, an HTTP exception, a network failure or any other exception.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.parentcontrolwellbeing.data.model.UpdateCurrentDeviceStatusResponse
import com.example.parentcontrolwellbeing.data.repository.UpdateCurrentDeviceStatusRepository

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class UpdateCurrentDeviceStatusViewModel : ViewModel() {
    private val repo = UpdateCurrentDeviceStatusRepository()
    var isLoading = mutableStateOf(false)

    var errorMessage = mutableStateOf("")

    var flagResponse = mutableStateOf<UpdateCurrentDeviceStatusResponse?>(null)

    fun updateCurrentDeviceStatusFlag(keyId: Int, parentId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val response = repo.putCurrentDeviceStatus(
                    keyId = keyId,
                    parentId = parentId
                )
                // isSuccessful covers codes 200 to 299; a 404, for example, goes to the else
                // branch as "Server error: 404 - ...".
                if (response.isSuccessful) {
                    response.body()?.let {
                        // flagResponse is written only here, so a failed call leaves the previous
                        // body in place.
                        flagResponse.value = it
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    val errorMsg = "Server error: ${response.code()} - ${response.message()}"
                    errorMessage.value = errorMsg
                }
            } catch (e: HttpException) {
                val msg = "HTTP error: ${e.code()} - ${e.message()}"
                errorMessage.value = msg
            } catch (e: IOException) {
                val msg = "Network error: Check your internet connection"
                errorMessage.value = msg
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // Runs after every branch, including caught exceptions, so loading is reset
                // however the call ends.
                isLoading.value = false
            }
        }
    }
}
