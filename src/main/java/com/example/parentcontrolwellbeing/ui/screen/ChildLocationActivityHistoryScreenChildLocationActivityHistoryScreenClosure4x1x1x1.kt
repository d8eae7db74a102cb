/*
 * Moves the map camera to the state's current map center with an animated zoom-to-point update. It
 * is a suspend function, so it must be launched from a coroutine. The center is read when the
 * animation starts, not when the object is built.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.State

import com.example.parentcontrolwellbeing.ui.viewmodel.ChildActivityState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.CoroutineScope

// ---------- Helper: animate camera to current center ----------
internal class ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure4x1x1x1(
    private val cameraState: CameraPositionState,
    private val state: State<ChildActivityState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animate suspends until the 800 ms move ends, so code after the call in the same
        // coroutine runs once the camera has arrived.
        cameraState.animate(
            update = CameraUpdateFactory.newLatLngZoom(
                state.value.mapCenter,
                14f           // zoom level
            ),
            durationMs = 800
        )
    }
}
