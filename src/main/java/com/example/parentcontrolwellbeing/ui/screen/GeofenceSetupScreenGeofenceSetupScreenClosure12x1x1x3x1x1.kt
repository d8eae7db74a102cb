/*
 * Moves the map camera smoothly to a captured point: the suspend block builds a camera update for
 * the LatLng and animates the captured camera state there over 500 ms.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class GeofenceSetupScreenGeofenceSetupScreenClosure12x1x1x3x1x1(
    private val cameraPositionState: CameraPositionState,
    private val latLng: LatLng
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // newLatLng only re-centres the camera and keeps the current zoom.
        val update: CameraUpdate = CameraUpdateFactory.newLatLng(latLng)
        // animate is a suspend call, so the coroutine running this block waits here while the
        // camera moves.
        cameraPositionState.animate(update, 500)
    }
}
