/*
 * Draws the child's recorded route on the map as one line, with a start pin at the first point and
 * an end pin at the last. The pin bitmaps are created from vector drawables and remembered, and
 * nothing at all is drawn unless there are at least two points.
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
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline

internal class ChildLocationActivityHistoryScreenChildLocationActivityHistoryScreenClosure4x1x2(
    private val successPoints: List<LocationPoint>
) : @Composable () -> Unit {
    @Composable
    @GoogleMapComposable
    override fun invoke() {
        val context = LocalContext.current
        // Plain remember with no key builds the descriptor once for this composition slot and
        // keeps it even if context changes later.
        val startIcon = remember {
            Utils.bitmapDescriptorFromVector(
                context,
                R.drawable.location_pin_start
            )
        }
        val endIcon = remember {
            Utils.bitmapDescriptorFromVector(
                context,
                R.drawable.location_pin_end
            )
        }
        // A single point draws nothing, not even a marker, because a line and distinct start and
        // end pins need two positions. With 3 points the line passes through all three, Start sits
        // on point 0 and End on point 2.
        if (successPoints.size >= 2) {
            // Converting once lets the line and both markers share the same list, so the pins fall
            // exactly on the line's ends.
            val routeLatLngs = successPoints.map { it.toLatLng() }
            // geodesic draws each segment along the earth's curvature rather than as a straight
            // line on the flat map projection.
            Polyline(
                points = routeLatLngs,
                color = Color(0xFF1A73E8),
                geodesic = true,
                width = 10f
            )
            // A new MarkerState is made on each recomposition, so the pin follows the current
            // first point.
            Marker(
                state = MarkerState(position = routeLatLngs.first()),
                icon = startIcon,
                snippet = "Activity started here",
                title = "Start"
            )
            // The end pin uses the last point in list order, so the list must already be ordered
            // from oldest to newest for Start and End to be correct.
            Marker(
                state = MarkerState(position = routeLatLngs.last()),
                icon = endIcon,
                snippet = "Last recorded location",
                title = "End"
            )
        }
    }
}
