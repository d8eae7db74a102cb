package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.LocationUiState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * GoogleMap child content for loaded geofence overlays and the live child marker.
 *
 * @param isGeofenceLoading Whether geofence data is still loading.
 * @param geofenceList Loaded geofence data.
 * @param childMarkerState Marker state used to render the custom child marker.
 * @param circleFill Fill color for geofence circles.
 * @param circleStroke Stroke color for geofence circles.
 * @param uiState Current location UI state.
 * @param childIcon Mutable custom child marker icon holder.
 */
internal class ChildLiveLocationScreenChildLiveLocationScreenClosure7x1x2(
    private val isGeofenceLoading: Boolean,
    private val geofenceList: List<GeofenceByChildIdResponse>,
    private val childMarkerState: MarkerState,
    private val circleFill: State<Color>,
    private val circleStroke: State<Color>,
    private val uiState: State<LocationUiState>,
    private val childIcon: MutableState<BitmapDescriptor?>
) : @Composable @GoogleMapComposable () -> Unit {

    @Composable
    @GoogleMapComposable
    override fun invoke() {
        // While geofences load, no circles or hidden markers are drawn; the child marker below
        // ignores this flag.
        if (!isGeofenceLoading) {
            for (geofence in geofenceList) {
                // Keyed on geofence.id, so a geofence whose coordinates change under the same id
                // keeps its old center.
                val center = remember(geofence.id) {
                    LatLng(geofence.latitude, geofence.longitude)
                }
                // The radius is in metres, as the Maps circle expects.
                Circle(
                    center = center,
                    fillColor = circleFill.value,
                    radius = geofence.radius,
                    strokeColor = circleStroke.value,
                    strokeWidth = 4f
                )
                // The marker is invisible and only holds the geofence name at the center.
                val markerState = remember(geofence.id) { MarkerState(center) }
                Marker(
                    state = markerState,
                    alpha = 0.6f,
                    title = geofence.geofenceName,
                    visible = false
                )
            }
        }
        // The child marker and its 6 m circle appear only once lastUpdateTime is non-empty and the
        // custom icon is set.
        if (uiState.value.lastUpdateTime.isNotEmpty() && childIcon.value != null) {
            val icon = childIcon.value
            Marker(
                state = childMarkerState,
                icon = icon,
                title = "Child"
            )
            // The circle follows uiState.childLocation, while the marker follows childMarkerState,
            // so they line up only if the caller keeps both in step.
            Circle(
                center = uiState.value.childLocation,
                fillColor = Color(0x556C63FF),
                radius = 6.0,
                strokeColor = Color(0xFF6C63FF),
                strokeWidth = 2f
            )
        }
    }
}
