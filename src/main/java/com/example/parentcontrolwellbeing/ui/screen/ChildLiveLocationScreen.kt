/*
 * Shows a child's live position on a map with a marker and a geofence circle, with the top bar and
 * the map body drawn by separate closures. LocationViewModel supplies a LocationUiState flow: the
 * state at creation sets the first camera position, the first filtered emission moves the camera
 * once, and each later childLocation change pans the camera and moves the marker.
 * GeofenceListViewModel is asked for the child's geofences by id, and its list and loading flag
 * are passed into the body. The geofence status picks the circle colors, which fade between
 * values.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.GeofenceListViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.LocationViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.take
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.utils.Utils
import com.google.maps.android.compose.CameraPositionState
import com.example.parentcontrolwellbeing.ui.viewmodel.LocationUiState

private const val GEOFENCE_LAT = 28.7041

private const val GEOFENCE_LNG = 77.1025

private const val GEOFENCE_RADIUS = 10.0

@Preview(showBackground = true)
@Composable
fun ChildLiveLocationPreview() {
    // childIdOverride is left null here, so the screen falls back to the id stored in
    // SharedPreferences.
    ChildLiveLocationScreen(navController = rememberNavController())
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChildLiveLocationScreen(navController: NavController, childIdOverride: String? = null) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so both models
    // keep their state across recompositions.
    val viewModel: LocationViewModel = viewModel()
    val viewModel1: GeofenceListViewModel = viewModel()
    // The State holder is kept as well as the delegated value, so initChildCameraPosition can read
    // the current state when the camera is created.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder

    val context = LocalContext.current

    // Keyed on Unit, so this logs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { Log.d("ChildLiveLocationScreen---", "childIdOverride: $childIdOverride") }

    // Remembered so the map gets the same properties object on every recomposition; the
    // my-location layer is off.
    val mapProperties = remember {
        MapProperties(
            isMyLocationEnabled = false
        )
    }
    val mapUiSettings =
        remember { MapUiSettings(zoomControlsEnabled = true) }
    // Starts null; createChildIcon fills it only while it is still null.
    val markerIcon = remember { mutableStateOf<BitmapDescriptor?>(null) }

    // An explicit override wins; otherwise the stored id is turned into a String.
    val childId = childIdOverride ?: SharedPreferencesHelper.getChildId(context).toString()
  // Access the geofence list state
    val list = viewModel1.geofenceList.value
    val loading = viewModel1.isLoading.value

    // The init block runs only on first composition, so the camera starts wherever childLocation
    // is at that moment.
    val cameraPositionState = rememberCameraPositionState {
        initChildCameraPosition(uiStateHolder, this)
    }

    LaunchedEffect(Unit) {
        // toInt throws NumberFormatException if the id is not a decimal integer.
        childId?.let { viewModel1.getGeofenceByChildId(it.toInt()) }
    }

    // Move the camera once the first matching location state arrives
    LaunchedEffect(Unit) {
        // take(1) ends the collection after the first state that passes the filter, so this moves
        // the camera at most once.
        ChildLiveLocationScreenChildLiveLocationScreenInvokeSuspendInlinedFilterClosure3x1x1(viewModel.uiState)
            .take(1)
            .collect(ChildLiveLocationScreenChildLiveLocationScreenClosure3x1x2(cameraPositionState))
    }

    // Keyed on childLocation, so each new location restarts the effect and cancels an animation
    // still in progress; it is skipped while lastUpdateTime is empty.
    LaunchedEffect(uiState.childLocation) {
        // 2. Jab location update ho — smooth animate karo
        if (uiState.lastUpdateTime.isNotEmpty()) {
            // newLatLng keeps the current zoom, so the camera pans over 1000 ms without zooming.
            cameraPositionState.animate(
                update = CameraUpdateFactory.newLatLng(uiState.childLocation),
                durationMs = 1000,
            )
        }

    }

    // Any status other than "ENTERED" or "EXITED" gets the default color, and a change fades over
    // 600 ms; each fill uses its stroke's RGB with alpha 0x33.
    val circleFillColor by animateColorAsState(
        targetValue = when (uiState.geofenceStatus) {
            "ENTERED" -> Color(0x3300C853)
            "EXITED" -> Color(0x33FF1744)
            else -> Color(0x336C63FF) // outside/checking
        },
        animationSpec = tween(600),
        label = "circleFill",
    )
    val circleStrokeColor by animateColorAsState(
        targetValue = when (uiState.geofenceStatus) {
            "ENTERED" -> Color(0xFF00C853)
            "EXITED" -> Color(0xFFFF1744)
            else -> Color(0xFF6C63FF)
        },
        animationSpec = tween(600),
        label = "circleStroke",
    )

    // Marker position — smoothly update hone chahiye
    val markerState = remember {
        // remember reads childLocation only once, which is why the effect below copies every later
        // location into the marker.
        MarkerState(position = uiState.childLocation)
    }

    LaunchedEffect( uiState.childLocation) {
        // Assigning the position moves the existing marker instead of creating a new one.
        markerState.position = uiState.childLocation
    }
    // Both inset values are zero, so the content closure receives only the top bar's padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
title = { ChildLiveLocationTitle()},
                navigationIcon = { ChildLiveLocationScreenChildLiveLocationScreenClosure6x1(navController)() },
                actions = { ChildLiveLocationScreenChildLiveLocationScreenClosure6x2(navController)(this) },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                )
                )
        },
        contentWindowInsets = WindowInsets(0),
        content = { innerPadding ->
            ChildLiveLocationScreenChildLiveLocationScreenClosure7(
                innerPadding,
                cameraPositionState,
                mapProperties,
                mapUiSettings,
                context,
                markerIcon,
                loading,
                list,
                markerState,
                circleFillColor,
                circleStrokeColor,
                uiState,
navController
            )()
        }
    )

}

@Composable
fun ChildLiveLocationTitle() {
    ComposableSingletonsChildLiveLocationScreen.lambda1()
}

// The map camera starts on the child's location (also CameraPositionLambda 3)
fun initChildCameraPosition(uiState: State<LocationUiState>, cameraPositionState: CameraPositionState) {
    // Setting position jumps straight to the location at a fixed zoom of 18, with no animation.
    cameraPositionState.position = CameraPosition.fromLatLngZoom(uiState.value.childLocation, 18f)
}

// The child's marker icon, made once the map is ready to take it (also ContextStateClickLambda 1)
fun createChildIcon(context: Context, markerIconState: MutableState<BitmapDescriptor?>) {
    // The null check means the drawable is turned into a descriptor only once; later calls do
    // nothing while the state holds a value.
    if (markerIconState.value == null) {
        markerIconState.value = Utils.bitmapDescriptorFromVector(context, R.drawable.child_care)
    }
}
