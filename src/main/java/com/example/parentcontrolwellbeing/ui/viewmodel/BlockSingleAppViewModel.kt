/*
 * Sends a single-app block command through BlockSingleAppRepository and exposes the outcome as
 * Compose state. isLoading is true while the request runs, errorMessage is set on failure, and
 * blockResponse is set on success. Each call resets only the error, so after a failed call
 * blockResponse still holds the previous successful body.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.BlockSingleAppResponse
import com.example.parentcontrolwellbeing.data.repository.BlockSingleAppRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class BlockSingleAppViewModel : ViewModel() {

    // Repository instance
    private val repo = BlockSingleAppRepository()

    // State variables
    var isLoading: MutableState<Boolean>   = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var blockResponse: MutableState<BlockSingleAppResponse?> = mutableStateOf<BlockSingleAppResponse?>(null)

    fun blockSingleApp(deviceToken: String, command: String, childId: Int, packageName: String) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                // Call repository
                val response = repo.postSingleBlockApp(deviceToken, command, childId, packageName)
                // A non-2xx status is reported with its code and reason, e.g. "Server error: 404 -
                // Not Found".
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        blockResponse.value = body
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
                // Loading is cleared on every path, whether the call succeeded, got an error
                // response or threw.
                isLoading.value = false
            }
        }
    }
}
