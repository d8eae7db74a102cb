package com.example.parentcontrolwellbeing.ui.viewmodel

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.data.repository.GeofenceListRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GeofenceListViewModel : ViewModel() {

    private val repo = GeofenceListRepository()
    private val TAG = "GeofenceListViewModel"

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var geofenceList = mutableStateOf<List<GeofenceByChildIdResponse>>(emptyList())

    fun getGeofenceByChildId(childId: Int) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.getGeofenceByChildId(childId)

                if (response.isSuccessful) {
                    geofenceList.value = response.body() ?: emptyList()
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

    // Deletes on the server, then drops the geofence from the list shown
    fun deleteGeofence(geofenceId: Int, geofenceUniqueId: Long) {
        viewModelScope.launch {
            try {
                val response = repo.deleteGeofence(geofenceId, geofenceUniqueId)

                if (response.isSuccessful && response.body()?.status == true) {
                    geofenceList.value = geofenceList.value.filter { it.id != geofenceId }
                } else {
                    Log.e(TAG, "Delete failed: ${response.code()} - ${response.body()?.message ?: response.message()}")
                    errorMessage.value = "Could not delete geofence: ${response.code()} - ${response.message()}"
                }
            } catch (e: HttpException) {
                errorMessage.value = "HTTP error: ${e.code()} - ${e.message()}"
            } catch (e: IOException) {
                errorMessage.value = "Network error: Check your internet connection"
            } catch (e: Exception) {
                errorMessage.value = e.localizedMessage ?: "Unknown error"
            }
        }
    }
}
