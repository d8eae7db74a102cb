/*
 * Draws the map overlays for a list of location points. The two pin icons are built once and
 * reused across recompositions. When the list has two or more entries, it draws one geodesic line
 * through every point in list order, with markers at the first and last points.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.data.model.LocationPoint
import com.example.parentcontrolwellbeing.data.model.toLatLng
import com.example.parentcontrolwellbeing.utils.Utils
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline

// Draws the route line with start and end markers once at least two points exist.
class AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4x1x2(
    private val successPoints: List<LocationPoint>
) {

    @Composable
    operator fun invoke() {
        // The context is captured here because the lambda passed to remember is not composable and
        // cannot read composition locals itself.
        val context = LocalContext.current
        val startPin = remember { Utils.bitmapDescriptorFromVector(context, R.drawable.location_pin_start) }
        val endPin = remember { Utils.bitmapDescriptorFromVector(context, R.drawable.location_pin_end) }
        // With zero or one point nothing is drawn: a line needs two points, first() would throw on
        // an empty list, and one point would put both markers in the same spot.
        if (successPoints.size >= 2) {
            val routePoints = successPoints.map { it.toLatLng() }
            Polyline(
                points = routePoints,
                color = Color(0xFF1A73E8),
                geodesic = true,
                width = 10f
            )
            Marker(
                state = MarkerState(position = routePoints.first()),
                icon = startPin,
                snippet = "Activity started here",
                title = "Start"
            )
            Marker(
                state = MarkerState(position = routePoints.last()),
                icon = endPin,
                snippet = "Last recorded location",
                title = "End"
            )
        }
    }
}
