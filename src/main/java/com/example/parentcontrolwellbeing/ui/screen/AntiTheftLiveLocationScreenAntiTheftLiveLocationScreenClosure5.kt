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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationUiState
import com.example.parentcontrolwellbeing.utils.Utils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState

/**
 * Body of the anti-theft live location screen: the map with the device marker, the time of the last
 * published position and the geofence shortcut.
 */
internal class AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5(
    private val cameraPositionState: CameraPositionState,
    private val mapProperties: MapProperties,
    private val mapUiSettings: MapUiSettings,
    private val context: Context,
    private val customIcon: MutableState<BitmapDescriptor?>,
    private val markerState: MarkerState,
    private val uiState: State<AntiTheftLocationUiState>,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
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
                    onMapLoaded = { loadChildIcon(context, customIcon) },
                    content = {
                        AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5x1x2(
                            markerState,
                            uiState,
                            customIcon
                        )()
                    }
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    if (uiState.value.lastUpdateTime.isNotEmpty()) {
                        AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5x1x3(uiState)()
                        Text(
                            text = "Lat: ${uiState.value.childLocation.latitude}, Lng: ${uiState.value.childLocation.longitude}",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp
                        )
                    } else {
                        Text(
                            text = if (uiState.value.isConnected) "Waiting for the device location…" else "Connecting…",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp
                        )
                    }
                }
                AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5x1x4(navController)()
            }
        }
    }
}
