package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.LocationUiState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows live child location updates by moving the camera to the latest position.
 *
 * @param cameraPositionState Compose map camera controller.
 */
internal class ChildLiveLocationScreenChildLiveLocationScreenClosure3x1x2(
    private val cameraPositionState: CameraPositionState
) : FlowCollector<LocationUiState> {

    override suspend fun emit(value: LocationUiState) {
        // emit returns only after animate returns, so the next state waits until this one-second
        // move to zoom 18 ends.
        cameraPositionState.animate(
            update = CameraUpdateFactory.newLatLngZoom(value.childLocation, 18f),
            durationMs = 1000
        )
    }
}
