/*
 * Draws the geofence on the map: a translucent green circle of the chosen radius around the centre
 * point, and a draggable marker titled with the geofence name. Two effects keep the marker and the
 * shared position state in step in both directions. Changes made elsewhere move the marker, and
 * dragging the marker updates the state that the circle reads.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

internal class GeofenceSetupScreenGeofenceSetupScreenClosure12x1x1x4(
    private val markerPositionState: MutableState<LatLng>,
    private val radiusMetersState: MutableFloatState,
    private val geofenceNameState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "com.google.maps.android.compose.GoogleMapComposable")
    override operator fun invoke() {
        val markerPosition = this.markerPositionState.value
        val radius = this.radiusMetersState.floatValue
        val name = this.geofenceNameState.value
        // The MarkerState is remembered so that drag state survives recomposition. It is seeded
        // only once; later changes from outside reach it through the first effect.
        val markerState = remember { MarkerState(position = markerPosition) }
        LaunchedEffect(markerPosition) { markerState.position = markerPosition }
        // The key reads markerState.position, which is snapshot state. A drag therefore restarts
        // this effect, which copies the dragged point back into the shared state.
        LaunchedEffect(markerState.position) { markerPositionState.value = markerState.position }
        Circle(
            center = markerPosition,
            radius = radius.toDouble(),
            fillColor = Color(0x4400C853),
            strokeColor = Color(0xFF00C853),
            strokeWidth = 3f
        )
        // When the name is empty, the marker uses a fixed fallback title instead of showing a
        // blank one.
        Marker(
            state = markerState,
            draggable = true,
            title = name.ifEmpty { "Geofence Center" }
        )
    }
}
