/*
 * Sends an instant-block command for a child through `InstantBlockRepository` and exposes
 * progress, error text, the last response body and a success flag as read-only flows for the UI.
 * Each call to `makeInstantBlock` clears the error and success flags, runs the request in
 * `viewModelScope`, and then records either the body with success or an error message.
 * `resetState` returns all four flows to their starting values.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.InstantBlockResponse
import com.example.parentcontrolwellbeing.data.repository.InstantBlockRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class InstantBlockViewModel : ViewModel() {

    private val repo = InstantBlockRepository()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow("")
    val errorMessage: StateFlow<String> = _errorMessage.asStateFlow()

    private val _instBlockRes = MutableStateFlow<InstantBlockResponse?>(null)
    val instBlockRes: StateFlow<InstantBlockResponse?> = _instBlockRes.asStateFlow()

    private val _isSuccess = MutableStateFlow(false)
    val isSuccess: StateFlow<Boolean> = _isSuccess.asStateFlow()

    /**
     * A body from an earlier call stays in `instBlockRes` until a new body arrives or `resetState`
     * runs.
     */
    fun makeInstantBlock(deviceToken: String, command: String, childId: Int) {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                _errorMessage.value = ""
                _isSuccess.value = false

                val response = repo.postInstantBlock(
                    deviceToken = deviceToken,
                    command = command,
                    childId = childId
                )

                // A non-2xx reply lands in the else branch, so a 403 gives "Server error: 403 - "
                // followed by the status message.
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply with no body, such as a 204, counts as a failure here.
                    if (body != null) {
                        _instBlockRes.value = body
                        _isSuccess.value = true
                    } else {
                        _errorMessage.value = "Empty response from server"
                        _isSuccess.value = false
                    }
                } else {
                    _errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                    _isSuccess.value = false
                }

            } catch (e: HttpException) {
                // `HttpException` is caught before the other handlers, so its code and message are
                // kept rather than being caught by the generic `Exception` branch.
                _errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
                _isSuccess.value = false
            } catch (e: IOException) {
                // `IOException` sits before `Exception` so that connection failures get the fixed
                // network message.
                _errorMessage.value = "Network error: Check your internet connection"
                _isSuccess.value = false
            } catch (e: Exception) {
                _errorMessage.value = e.localizedMessage ?: "Unknown error"
                _isSuccess.value = false
            } finally {
                // The finally block runs on every outcome, so the loading flag is cleared whether
                // the request succeeded, failed or threw.
                _isLoading.value = false
            }
        }
    }

    /**
     * Also clears `instBlockRes`, which `makeInstantBlock` itself never nulls.
     */
    fun resetState() {
        _isLoading.value = false
        _errorMessage.value = ""
        _instBlockRes.value = null
        _isSuccess.value = false
    }
}
