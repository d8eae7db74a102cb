/*
 * Models the anti-theft activity screen's load status: loading, a list of location points, no
 * points for the day, or an error message.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.LocationPoint

sealed class AntiTheftActivityUiState {
    data object Loading : AntiTheftActivityUiState()
    data class Success(val points: List<LocationPoint>) : AntiTheftActivityUiState()
    data object Empty : AntiTheftActivityUiState()
    data class Error(val message: String) : AntiTheftActivityUiState()
}
