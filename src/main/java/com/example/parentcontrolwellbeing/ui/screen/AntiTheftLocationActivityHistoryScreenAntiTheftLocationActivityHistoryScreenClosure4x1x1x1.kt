/*
 * A suspending function object that moves the map camera. It keeps only the camera and
 * screen-state references passed in, and reads the map center from the state when it runs.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.State
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

// Moves the map camera to the current map center.
class AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4x1x1x1(
    private val cameraState: CameraPositionState,
    private val state: State<AntiTheftActivityState>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The state is read here at call time rather than at construction, so the camera targets
     * whatever map center is current when the coroutine starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        cameraState.animate(
            update = CameraUpdateFactory.newLatLngZoom(state.value.mapCenter, 14f),
            durationMs = 800
        )
    }
}
