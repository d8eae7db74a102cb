package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.LocationUiState
import com.example.parentcontrolwellbeing.utils.Utils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState

/**
 * Body of the child live location screen: the map with the geofences and the child marker, the time
 * and position of the last published location, the geofence status and the geofence setup shortcut.
 */
internal class ChildLiveLocationScreenChildLiveLocationScreenClosure7(
    private val innerPadding: PaddingValues,
    private val cameraPositionState: CameraPositionState,
    private val mapProperties: MapProperties,
    private val mapUiSettings: MapUiSettings,
    private val context: Context,
    private val markerIcon: MutableState<BitmapDescriptor?>,
    private val isGeofenceLoading: Boolean,
    private val geofenceList: List<GeofenceByChildIdResponse>,
    private val markerState: MarkerState,
    private val circleFillColor: Color,
    private val circleStrokeColor: Color,
    private val uiState: LocationUiState,
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val uiStateHolder = rememberUpdatedState(uiState)
        val circleFill = rememberUpdatedState(circleFillColor)
        val circleStroke = rememberUpdatedState(circleStrokeColor)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    properties = mapProperties,
                    uiSettings = mapUiSettings,
                    onMapLoaded = { createChildIcon(context, markerIcon) }
                ) {
                    ChildLiveLocationScreenChildLiveLocationScreenClosure7x1x2(
                        isGeofenceLoading,
                        geofenceList,
                        markerState,
                        circleFill,
                        circleStroke,
                        uiStateHolder,
                        markerIcon
                    )()
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    if (uiState.lastUpdateTime.isNotEmpty()) {
                        ChildLiveLocationScreenChildLiveLocationScreenClosure7x1x3(uiStateHolder)()
                        Text(
                            text = "Lat: ${uiState.childLocation.latitude}, Lng: ${uiState.childLocation.longitude}",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp
                        )
                    } else {
                        Text(
                            text = if (uiState.isConnected) "Waiting for the child's location…" else "Connecting…",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp
                        )
                    }
                    if (uiState.geofenceStatus.isNotEmpty()) {
                        Text(
                            text = "Geofence: ${uiState.geofenceStatus}",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            color = circleStrokeColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                ChildLiveLocationScreenChildLiveLocationScreenClosure7x1x4(navController)()
            }
        }
    }
}
