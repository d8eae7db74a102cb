package com.example.parentcontrolwellbeing.ui.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.LocationLogRepository
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.O)
class ChildActivityViewModel : ViewModel() {

    // Instantiate the repository to make API calls
    private val repository = LocationLogRepository()

    private val _state = MutableStateFlow(ChildActivityState())
    val state = _state.asStateFlow()

    /**
     * -1 means no child yet; loadForDate ignores any id of 0 or less.
     */
    private var childId: Int = -1

    /**
     * Fetches location data for a specific date from the API via the repository.
     */
    private fun loadForDate(date: LocalDate) {
        // Do not proceed if childId is not set
        if (childId <= 0) return

        // Set UI state to loading
        _state.update { it.copy(uiState = ActivityUiState.Loading) }

        // Launch a coroutine to call the suspend function in the repository
        viewModelScope.launch {
            // On success this holds the day's points together with the total distance, which may
            // be null.
            val result = repository.getLocationPoints(childId, date)

            result
                .onSuccess { (points, totalDistance) ->
                    // This block is executed if the API call is successful
                    _state.update { current ->
                        val mapCenter =
                            points.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
                                ?: current.mapCenter // Keep old center if no points

                        current.copy(
                            uiState = if (points.isEmpty()) ActivityUiState.Empty
                            else ActivityUiState.Success(points),
                            mapCenter = mapCenter,
                            totalDistance = totalDistance
                        )
                    }
                }
                .onFailure { error ->
                    // This block is executed if the API call fails
                    _state.update {
                        // Only uiState changes, so the old mapCenter and totalDistance stay in
                        // state.
                        it.copy(uiState = ActivityUiState.Error(error.message ?: "Unknown error"))
                    }
                }
        }
    }

    /**
     * Closes the picker and reloads, even when the same date is picked again.
     */
    fun onDateSelected(date: LocalDate) {
        _state.update { it.copy(selectedDate = date, showDatePicker = false) }
        loadForDate(date)
    }

    fun onDismissDatePicker() {
        _state.update { it.copy(showDatePicker = false) }
    }

    fun onShowDatePicker() {
        _state.update { it.copy(showDatePicker = true) }
    }

    /**
     * A new id always loads today, not the currently selectedDate.
     */
    fun setChildId(childId: Int) {
        // Prevent re-fetching if the ID is the same
        if (this.childId != childId) {
            this.childId = childId
            loadForDate(LocalDate.now())
        }
    }
}
