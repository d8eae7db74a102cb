/*
 * Fetches a child's app lists from GetAlwaysAllowedAppsRepository and splits them into two
 * observable lists, allowed and not allowed. fetchAlwaysAllowedApps launches in viewModelScope,
 * marks loading and resets errorMessage to null. It then copies body.allowed and body.notAllowed
 * into the two states, or records an error message. In this screen null, not an empty string,
 * means there is no error.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AllowedAppsDataResponse
import com.example.parentcontrolwellbeing.data.model.AlwaysAllowedAppsResponse
import com.example.parentcontrolwellbeing.data.repository.GetAlwaysAllowedAppsRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class AlwaysAllowedViewModel : ViewModel() {

    private val repo = GetAlwaysAllowedAppsRepository()

    // Two separate lists
    val allowedApps = mutableStateOf<List<AlwaysAllowedAppsResponse>>(emptyList())

    val notAllowedApps = mutableStateOf<List<AlwaysAllowedAppsResponse>>(emptyList())

    val isLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    /**
     * A successful but empty body clears both lists. A non-2xx code or a caught exception only
     * sets errorMessage and leaves the lists from the last successful load in place.
     */
    fun fetchAlwaysAllowedApps(childId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = null
                val response: Response<AllowedAppsDataResponse> =
                    repo.getAlwaysAllowedAppsRepo(childId)

                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        allowedApps.value = body.allowed
                        notAllowedApps.value = body.notAllowed
                    } ?: run {
                        allowedApps.value = emptyList()
                        notAllowedApps.value = emptyList()
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value =
                        "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                isLoading.value = false
            }
        }
    }
}
