package com.example.parentcontrolwellbeing.ui.viewmodel

import com.google.android.gms.maps.model.LatLng

data class LocationUiState(
    val childLocation: LatLng = LatLng(0.0, 0.0),
    val isConnected: Boolean = false,
    val lastUpdateTime: String = "",
    val geofenceStatus: String = ""
)
