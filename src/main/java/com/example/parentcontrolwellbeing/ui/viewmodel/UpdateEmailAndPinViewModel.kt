/*
 * Holds the screen state for two server updates, one for the alarm switch and one for the alert
 * email and PIN, and exposes that state as Compose values. Each update launches on viewModelScope,
 * raises its own loading flag, calls its repository and turns the result into text in errorMessage
 * or successMessage. Both updates write to the same two message fields, so whichever finishes last
 * sets the text the screen shows.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.UpdateAlarmStatusRepository
import com.example.parentcontrolwellbeing.data.repository.UpdateEmailAndPinRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class UpdateEmailAndPinViewModel : ViewModel() {

    private val emailPinRepo = UpdateEmailAndPinRepository()
    /**
     * Handles only the alarm toggle; emailPinRepo handles the email and PIN save.
     */
    private val alarmStatusRepo = UpdateAlarmStatusRepository()

    /**
     * Set only by updateEmailAndPin; isSwitchLoading tracks the alarm toggle separately, so each
     * control can show its own progress.
     */
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var successMessage: MutableState<String> = mutableStateOf("")
    var errorMessage: MutableState<String> = mutableStateOf("")
    var isSwitchLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Empties both messages so the screen can dismiss a shown result before the next action.
     */
    fun clearMessages() {
        successMessage.value = ""
        errorMessage.value = ""
    }

    // Calls onRevert whenever the server does not confirm the new alarm status.
    fun updateAlarmStatus(antiTheftId: Int, newStatus: Boolean, onRevert: () -> Unit) {
        viewModelScope.launch {
            try {
                isSwitchLoading.value = true
                // Only the error is cleared here, so a success text from an earlier call stays
                // until it is overwritten.
                errorMessage.value = ""
                val response = alarmStatusRepo.updateAlarmStatus(antiTheftId, newStatus)
                if (response.isSuccessful) {
                    response.body()?.let {
                        // status is compared with true, so a null status counts as a failure and
                        // reverts the switch.
                        if (it.status == true) {
                            successMessage.value = it.message ?: "Alarm status updated"
                        } else {
                            errorMessage.value = it.message ?: "Failed to update alarm status."
                            onRevert()
                        }
                    } ?: run {
                        errorMessage.value = "Empty response from server"
                        onRevert()
                    }
                } else {
                    // A non-2xx reply lands here, e.g. code 500 gives "Server error: 500 - "
                    // followed by the reason phrase.
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                    onRevert()
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
                onRevert()
            } catch (e: IOException) {
                // IOException covers connection and timeout failures, which have no HTTP code to
                // show.
                errorMessage.value = "Network error: Check your internet connection"
                onRevert()
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
                onRevert()
            } finally {
                // Runs on every path, so the switch never stays in its loading state.
                isSwitchLoading.value = false
            }
        }
    }

    fun updateEmailAndPin(id: Int, alertEmail: String, alarmPin: String) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""
                // Unlike the alarm update, both messages are cleared before saving.
                successMessage.value = ""
                val response = emailPinRepo.updateEmailAndPin(id, alertEmail, alarmPin)
                if (response.isSuccessful) {
                    response.body()?.let {
                        // A missing status is treated as a failed save.
                        if (it.status == true) {
                            successMessage.value = it.message ?: "Saved successfully"
                        } else {
                            errorMessage.value = it.message ?: "Failed to save. Please try again."
                        }
                    } ?: run {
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
                isLoading.value = false
            }
        }
    }
}
