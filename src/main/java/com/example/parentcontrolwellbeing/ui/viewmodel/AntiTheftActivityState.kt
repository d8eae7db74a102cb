/*
 * Holds the anti-theft screen's inputs as one immutable value: chosen date, load state,
 * date-picker visibility, map centre, and a total distance that is null until set.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate

/**
 * Requires API 26 because the default date comes from java.time.LocalDate.
 */
@RequiresApi(Build.VERSION_CODES.O)
data class AntiTheftActivityState(
    val selectedDate: LocalDate = LocalDate.now(),
    val uiState: AntiTheftActivityUiState = AntiTheftActivityUiState.Loading,
    val showDatePicker: Boolean = false,
    val mapCenter: LatLng = LatLng(20.2961, 85.8245), // Default to Bhubaneswar
    val totalDistance : Double? =  null
)
