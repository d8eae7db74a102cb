package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.model.AddGeofenceCoordinatesResponse
import com.example.parentcontrolwellbeing.data.repository.AddGeofenceCoordinatesRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddGeofenceCoordinatesViewModel : ViewModel() {

    private val repo = AddGeofenceCoordinatesRepository()

    var isLoading = mutableStateOf(false)
    var errorMessage = mutableStateOf("")
    var addGeofenceResponse = mutableStateOf<AddGeofenceCoordinatesResponse?>(null)

    fun addGeofenceCoordinates(
        childId: Int,
        geofenceName: String,
        statusLatitude: Double,
        statusLongitude: Double,
        statusRadiusMeters: Float,
        createdBy: Int
    ) {
        viewModelScope.launch {
            try {
                isLoading.value = true
                errorMessage.value = ""

                val response = repo.addGeofenceCoordinates(
                    childId,
                    geofenceName,
                    statusLatitude,
                    statusLongitude,
                    statusRadiusMeters.toDouble(),
                    createdBy
                )

                if (response.isSuccessful) {
                    response.body()?.let {
                        addGeofenceResponse.value = it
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
