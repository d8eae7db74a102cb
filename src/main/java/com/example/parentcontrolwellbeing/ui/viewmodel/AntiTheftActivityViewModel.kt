/*
 * Holds the anti-theft activity screen's state for one day of location history in a single state
 * flow, together with date-picker visibility, map center and total distance. No data loads until
 * setAntiTheftId receives a positive ID. After that, setAntiTheftId and onDateSelected both call
 * loadForDate. It sets Loading, then fetches from the repository in viewModelScope and turns the
 * result into Empty, Success or Error.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.parentcontrolwellbeing.data.repository.AntiTheftLocationLogRepository
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.O)
class AntiTheftActivityViewModel : ViewModel() {
    
    private val repository = AntiTheftLocationLogRepository()
    
    private val _state = MutableStateFlow(AntiTheftActivityState())
    val state: StateFlow<AntiTheftActivityState> = _state.asStateFlow()
    
    // Current anti-theft ID; nothing is loaded while it is not positive
    private var antiTheftId: Int = -1
    
    /**
     * Set the anti-theft ID
     */
    fun setAntiTheftId(id: Int) {
        // Passing the ID already held does nothing, so calling this again with the same ID never
        // triggers a reload.
        if (antiTheftId != id) {
            antiTheftId = id
            // Load today's data when the ID changes
            val today = LocalDate.now()
            loadForDate(today)
        }
    }
    
    /**
     * Show date picker dialog
     */
    fun onShowDatePicker() {
        _state.update { it.copy(showDatePicker = true) }
    }
    
    /**
     * Dismiss date picker dialog
     */
    fun onDismissDatePicker() {
        _state.update { it.copy(showDatePicker = false) }
    }
    
    /**
     * Handle date selection from DatePicker
     */
    fun onDateSelected(date: LocalDate) {
        // The chosen date is stored and the picker is closed in one update, before the reload
        // starts.
        _state.update { 
            it.copy(
                selectedDate = date,
                showDatePicker = false
            )
        }
        loadForDate(date)
    }
    
    /**
     * Load location points for a specific date
     */
    private fun loadForDate(date: LocalDate) {
        // With the initial -1, or any zero or negative ID, the state is left untouched and the
        // repository is never called.
        if (antiTheftId <= 0) return
        
        _state.update { 
            it.copy(
                uiState = AntiTheftActivityUiState.Loading
            ) 
        }
        
        viewModelScope.launch {
            // On success the result is split into the point list and the total distance.
            repository.getAntiTheftLocationPoints(antiTheftId, date)
                .onSuccess { (points, totalDistance) ->
                    _state.update { currentState ->
                        currentState.copy(
                            uiState = if (points.isEmpty()) {
                                AntiTheftActivityUiState.Empty
                            } else {
                                AntiTheftActivityUiState.Success(points)
                            },
                            // Update map center to first point if available
                            mapCenter = points.firstOrNull()?.let { 
                                // The map centers on the first point; with no points, the previous
                                // center is kept.
                                LatLng(it.latitude, it.longitude) 
                            } ?: currentState.mapCenter,
                            totalDistance = totalDistance
                        )
                    }
                }
                .onFailure { error ->
                    _state.update { 
                        // A null message becomes "Unknown error". The map center and distance keep
                        // their earlier values.
                        it.copy(
                            uiState = AntiTheftActivityUiState.Error(error.message ?: "Unknown error")
                        ) 
                    }
                }
        }
    }
}
