/*
 * Holds Compose state for fetching one child's event data through GetEventDataRepository: a
 * loading flag, an error text and the last successful response. Each fetch clears the error when
 * it starts. Only a successful body writes eventDataResponse, so after a failure the previous data
 * stays visible next to the error.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.EventDataResponse
import com.example.parentcontrolwellbeing.data.repository.GetEventDataRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GetEventDataViewModel : ViewModel() {

    private val repo = GetEventDataRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    var eventDataResponse: MutableState<EventDataResponse?> = mutableStateOf(null)

    /**
     * Nothing stops overlapping calls. Each one launches its own coroutine and writes the shared
     * state as it finishes.
     */
    fun getEventData(childId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Clearing the error here keeps a stale message from showing while the new request
                // runs.
                errorMessage.value = ""

                val res = repo.getEventData(childId)

                if (res.isSuccessful) {
                    res.body()?.let {
                        eventDataResponse.value = it
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    errorMessage.value = "Server error: ${res.code()} - ${res.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Something went wrong"
            } finally {
                // Loading ends on every outcome, including cancellation.
                isLoading.value = false
            }
        }
    }

    /**
     * Performs the same full fetch as getEventData.
     */
    fun refresh(childId: Int) {
        getEventData(childId)
    }
}
