/*
 * Represents each state of a location screen: loading, a list of points, no data, or an error
 * message.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.LocationPoint

sealed class ActivityUiState {
    data object Loading : ActivityUiState()
    data class Success(val points: List<LocationPoint>) : ActivityUiState()
    data object Empty : ActivityUiState()
    data class Error(val message: String) : ActivityUiState()
}
