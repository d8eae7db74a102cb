/*
 * Fetches a parent's child-device list through the repository on the view-model coroutine scope
 * and publishes loading, error and list values as Compose state for the UI to observe. Each call
 * clears the error and sets loading before the request, and the finally block resets loading
 * whatever the outcome.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse
import com.example.parentcontrolwellbeing.data.repository.ChildDeviceListRepository

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ChildDeviceListViewModel:  ViewModel() {
    private val repo = ChildDeviceListRepository()

    /**
     * True only while a request is in flight; the finally block resets it even when the call
     * throws.
     */
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * An empty string means no error, and each new call clears it before requesting.
     */
    var errorMessage: MutableState<String> = mutableStateOf("")
    var childDeviceList: MutableState<List<ChildDeviceListResponse>> = mutableStateOf<List<ChildDeviceListResponse>>(emptyList())
    fun  getChildDeviceList(parentId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.getChildDeviceList(parentId)

                if (response.isSuccessful) {
                    val list = response.body()
                    // A null body and an empty list both end as emptyList, so the UI shows no
                    // devices rather than an old list.
                    if (list != null && list.isNotEmpty()) {
                        childDeviceList.value = list
                    } else {
                        childDeviceList.value = emptyList()
                    }
                } else {
                    // On a non-success response the earlier list is left in place and only the
                    // message changes, for example "Server error: 404 - Not Found".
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
