/*
 * Loads a parent's anti-theft devices into Compose state and sends alarm on/off commands for one
 * device. Each request runs in viewModelScope, and results land in observable state fields rather
 * than return values. Failures become message strings instead of exceptions: list errors go to
 * errorMessage and alarm errors go to alarmUpdateError. After a successful alarm command, the list
 * is reloaded through getDeviceListByParent so the screen shows the server's new state.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.AntiTheftDeviceListResponse
import com.example.parentcontrolwellbeing.data.repository.AntiTheftRepository
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class AntiTheftDeviceListViewModel : ViewModel() {

    private val repo = AntiTheftRepository()

    /**
     * The list state below is replaced as a whole on each successful load; a failed load keeps the
     * previous values.
     */
    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var deviceList = mutableStateOf<List<AntiTheftDeviceListResponse>>(emptyList())
    var parentDevice = mutableStateOf<AntiTheftDeviceListResponse?>(null)
    var parentExist = mutableStateOf(false)

    var alarmUpdateLoading: MutableState<Boolean> = mutableStateOf(false)
    var alarmUpdateError: MutableState<String> = mutableStateOf("")

    /**
     * Id of the device whose alarm request is running, or null when none is running; used to
     * ignore repeated taps.
     */
    var togglingDeviceId = mutableStateOf<Int?>(null)



    fun getDeviceListByParent(parentId: Int, context: Context) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val res = repo.getDeviceListByParent(parentId)

                if (res.isSuccessful) {
                    if (res.body() != null) {
                        // The body is read several times; each read returns the same parsed
                        // object.
                        deviceList.value = res.body()!!.child
                        parentDevice.value = res.body()!!.parent
                        parentExist.value = res.body()!!.parentExist

                        // A missing parent maps to 0, which skips saving, so any id stored earlier
                        // stays in place.
                        val antiTheftId = res.body()!!.parent?.id ?: 0
                        if (antiTheftId != 0) {
                            SharedPreferencesHelper.saveAntiTheftId(context, antiTheftId)

                        }
                    } else {
                        errorMessage.value = "Empty response from server"
                    }
                } else {
                    // For example, a 500 reply yields "Server error: 500 - " followed by the
                    // server's status text.
                    errorMessage.value = "Server error: ${res.code()} - ${res.message()}"
                }

            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                // The order of the catch blocks matters: HttpException and IOException must come
                // before this general Exception.
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            } finally {
                // Runs on success and failure alike, so the loading indicator never stays on.
                isLoading.value = false
            }
        }
    }


    fun updateFindMyDeviceAlarm(antiTheftId: Int, command: String, parentId: Int, context: Context) {
        // This returns only if the same id is already running; a different id goes ahead and takes
        // over the marker.
        if (togglingDeviceId.value == antiTheftId) return // Ignore spam clicks

        viewModelScope.launch {
            try {
                togglingDeviceId.value = antiTheftId
                alarmUpdateLoading.value = true
                alarmUpdateError.value = ""

                val res = repo.updateEnableDisableAlarm(antiTheftId, command)

                if (res.isSuccessful) {
                    // The reload starts its own coroutine, and this one does not wait for it, so
                    // the finally block runs right away.
                    getDeviceListByParent(parentId, context)
                } else {
                    alarmUpdateError.value = "Server error: ${res.code()} - ${res.message()}"
                }

            } catch (e: HttpException) {
                alarmUpdateError.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                alarmUpdateError.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                alarmUpdateError.value = e.localizedMessage ?: "Unknown error"
            } finally {
                togglingDeviceId.value = null  // unlock click
                alarmUpdateLoading.value = false
            }
        }
    }




}
