/*
 * Places the child's position on a Google Map as a titled marker, driven by the shared
 * MarkerState, plus a small circle around the location held in the UI state. Both are drawn only
 * once an update time has been reported and a marker icon has been loaded.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationUiState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

class AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5x1x2(
    private val childMarkerState: MarkerState,
    private val uiState: State<AntiTheftLocationUiState>,
    private val childIcon: MutableState<BitmapDescriptor?>
) {
    @Composable
    @GoogleMapComposable
    operator fun invoke() {
        // Reading both state values here makes this recompose when either changes. An empty
        // lastUpdateTime or a null icon emits nothing.
        if (uiState.value.lastUpdateTime.isNotEmpty() && childIcon.value != null) {
            Marker(
                state = childMarkerState,
                title = "Child",
                icon = childIcon.value
            )
            // The radius is in meters, so the circle covers about 6 m. The fill repeats the stroke
            // color with a 0x55 alpha byte, so it is translucent.
            Circle(
                center = uiState.value.childLocation,
                radius = 6.0,
                strokeColor = Color(0xFF6C63FF),
                fillColor = Color(0x556C63FF),
                strokeWidth = 2.0f
            )
        }
    }
}
