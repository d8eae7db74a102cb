/*
 * Immutable screen state for one child's daily location view, which the view model replaces
 * through copy.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate

/**
 * The view model keeps the default mapCenter whenever a loaded day has no points.
 */
@RequiresApi(Build.VERSION_CODES.O)
data class ChildActivityState(
    val selectedDate: LocalDate = LocalDate.now(),
    val uiState: ActivityUiState = ActivityUiState.Loading,
    val showDatePicker: Boolean = false,
    val mapCenter: LatLng = LatLng(20.2961, 85.8245),
    val totalDistance: Double? = null
)
