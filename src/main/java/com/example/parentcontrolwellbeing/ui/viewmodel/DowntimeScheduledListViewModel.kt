/*
 * Holds Compose-observable state for one child's downtime schedules and changes each schedule's
 * active flag through the repository. getDowntimeSchedules loads the list on viewModelScope,
 * raising isLoading around the request and writing any failure text to errorMessage.
 * toggleDowntimeStatus flips the matching item's activeDowntime in the list at once, then sends a
 * stop or restart command. On any failed outcome it sets errorMessage and calls
 * revertDowntimeStatus to flip the flag back. Both operations share errorMessage, so the latest
 * failure from either one replaces the other's text.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule
import com.example.parentcontrolwellbeing.data.model.UpdateDowntimeActiveStatusResponse
import com.example.parentcontrolwellbeing.data.repository.DowntimeScheduledListRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class DowntimeScheduledListViewModel : ViewModel() {

    private val repo = DowntimeScheduledListRepository()

    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var errorMessage: MutableState<String> = mutableStateOf("")
    /**
     * The list is replaced with a new list on every change, never mutated in place, because
     * MutableState only notifies readers when its value is assigned.
     */
    var downtimeSchedulesList: MutableState<List<DowntimeSchedule>> = mutableStateOf<List<DowntimeSchedule>>(emptyList())
    /**
     * Stays null until the first successful toggle and keeps the last success even after later
     * failures.
     */
    var updateStatusResponse: MutableState<UpdateDowntimeActiveStatusResponse?> = mutableStateOf<UpdateDowntimeActiveStatusResponse?>(null)

    fun getDowntimeSchedules(childId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                // Cleared before each load so a message from an earlier load or toggle does not
                // outlive a successful reload.
                errorMessage.value = ""
                val response = repo.getDowntimeSchedules(childId)

                if (response.isSuccessful) {
                    val apiList = response.body()
                    if (!apiList.isNullOrEmpty()) {
                        // Map API response to UI model, including activeDowntime
                        downtimeSchedulesList.value = apiList.map { apiItem ->
                            DowntimeSchedule(
                                downtimeId = apiItem.downtimeId,
                                remark = apiItem.remark,
                                repeat = apiItem.repeat,
                                uniqueId = apiItem.uniqueId,
                                childId = apiItem.childId,
                                schedule = apiItem.schedule,
                                activeDowntime = apiItem.activeDowntime
                            )
                        }
                    } else {
                        // A null body and an empty list are handled alike here: the list is
                        // cleared and a message is shown even though the HTTP call succeeded.
                        downtimeSchedulesList.value = emptyList()
                        errorMessage.value = "No downtime schedules found"
                    }
                } else {
                    // On a non-2xx status the previously shown list is left as it was.
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // Runs on success, on every caught exception and on cancellation, so the loading
                // indicator is always reset.
                isLoading.value = false
            }
        }
    }

    fun toggleDowntimeStatus(
        downtimeId: Int,
        uniqueId: String,
        childDeviceToken: String,
        newStatus: Boolean
    ) {
        // For example, newStatus true sends RESTART_SCHEDULE and false sends STOP_SCHEDULE.
        val action = if (newStatus) "RESTART_SCHEDULE" else "STOP_SCHEDULE"

        // Optimistically update UI
        downtimeSchedulesList.value = downtimeSchedulesList.value.map { item ->
            if (item.downtimeId == downtimeId) {
                // Every item with this downtimeId is flipped. If none match, the list is
                // unchanged, but the request below is still sent.
                item.copy(activeDowntime = newStatus)
            } else {
                item
            }
        }

        // Call API with childDeviceToken
        viewModelScope.launch {
            try {
                val response = repo.updateDowntimeStatus(
                    downtimeId = downtimeId,
                    uniqueId = uniqueId,
                    childDeviceToken = childDeviceToken,
                    command = action
                )

                if (response.isSuccessful) {
                    val statusResponse = response.body()
                    if (statusResponse != null) {
                        // A success does not clear errorMessage, so text from an earlier failure
                        // stays visible.
                        updateStatusResponse.value = statusResponse
                    } else {
                        errorMessage.value = "Empty response from server"
                        // Revert optimistic update
                        revertDowntimeStatus(downtimeId, newStatus)
                    }
                } else {
                    errorMessage.value = "Server error: ${response.code()} - ${response.message()}"
                    // Revert optimistic update
                    revertDowntimeStatus(downtimeId, newStatus)
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
                revertDowntimeStatus(downtimeId, newStatus)
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
                revertDowntimeStatus(downtimeId, newStatus)
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Failed to update status"
                revertDowntimeStatus(downtimeId, newStatus)
            }
        }
    }

    /**
     * Restores the flag as the negation of newStatus instead of a saved earlier value. For
     * example, a failed switch to true leaves the item false.
     */
    private fun revertDowntimeStatus(downtimeId: Int, newStatus: Boolean) {
        downtimeSchedulesList.value = downtimeSchedulesList.value.map { item ->
            if (item.downtimeId == downtimeId) {
                item.copy(activeDowntime = !newStatus) // Revert to opposite
            } else {
                item
            }
        }
    }
}
