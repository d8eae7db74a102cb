/*
 * Fetches a child's required-permission check through the repository and exposes the result as
 * Compose state for a screen to observe. Each call launches a coroutine that sets isLoading,
 * clears errorMessage, then stores either the response body or a readable error text. The finally
 * block lowers isLoading whatever the outcome.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse
import com.example.parentcontrolwellbeing.data.repository.CheckRequiredPermissionRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class CheckRequiredPermissionViewModel : ViewModel() {
    private val repository = CheckRequiredPermissionRepository()
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var checkRequiredPermissionRes: MutableState<CheckRequiredPermissionResponse?> = mutableStateOf<CheckRequiredPermissionResponse?>(null)

    fun getCheckRequiredPermission(childId: Int, context: Context) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                val res = repository.checkRequiredPermission(childId)
                if (res.isSuccessful) {
                    res.body()?.let {
                        // This is only written on success, so after a later failure it still holds
                        // the previous response next to the new error message.
                        checkRequiredPermissionRes.value = it
                    } ?: run {
                        // A 2xx status with no body, such as 204, is reported as an error rather
                        // than stored as null.
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value = "Server error: ${res.code()} - ${res.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            }
            catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            }
            finally
            {
                isLoading.value = false
            }
        }
    }
}
