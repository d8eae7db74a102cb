/*
 * Shows a live map of one device's location, chosen by deviceId. The screen builds a view model
 * through its factory, collects the view model's UI state, and drives a map camera and a single
 * marker from the state's childLocation. The camera is placed on the location when its state is
 * created, animated once to zoom 18 on the first value that passes the flow wrapper, and panned on
 * each later location change that has a non-empty lastUpdateTime. The top bar and map content come
 * from helper lambdas that receive the nav controller, the camera and marker states, and the state
 * holder.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.app.Application
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationViewModelFactory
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
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AntiTheftLiveLocationScreen(
    navController: NavController,
    deviceId: Int
) {
    val context = LocalContext.current
    // The factory takes an Application, so the screen's context is cast to the application context
    // before the factory is built.
    val application = context.applicationContext as Application
    val factory = AntiTheftLocationViewModelFactory(application, deviceId)
    // viewModel returns the instance already stored for this owner on recomposition, so the
    // factory only takes effect the first time it is created.
    val viewModel: AntiTheftLocationViewModel = viewModel(factory = factory)
    // The State holder is kept alongside the delegated value so that setCameraToChildLocation and
    // the content lambda read the latest value when they run.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder

    // Map properties and UI settings
    val mapProperties = remember { MapProperties() }
    val mapUiSettings = remember { MapUiSettings(zoomControlsEnabled = true) }

    // Starts as null and is remembered across recompositions until loadChildIcon fills it.
    val customIconBitmapDescriptor = remember { mutableStateOf<BitmapDescriptor?>(null) }

    val cameraPositionState = rememberCameraPositionState {
        // This initializer runs only when the camera state is first created, so it uses whatever
        // childLocation the state holds at that moment.
        setCameraToChildLocation(uiStateHolder, this)
    }

    // Move the camera to the first matching state once
    LaunchedEffect(Unit) {
        // take(1) stops collecting after the first matching value, so this zoom-18 animation over
        // 1000 ms runs at most once while the screen stays composed.
        AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenInvokeSuspendInlinedFilterClosure1x1x1(viewModel.uiState)
            .take(1)
            .collect { state ->
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngZoom(state.childLocation, 18f),
                    1000
                )
            }
    }

    // Whenever childLocation changes, animate the map to show it.
    LaunchedEffect(uiState.childLocation) {
        // only if we have some metadata (lastUpdateTime)
        if (uiState.lastUpdateTime.isNotEmpty()) {
            // newLatLng keeps the current zoom and only pans. A new childLocation restarts this
            // effect, which cancels any animation still running.
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLng(uiState.childLocation),
                1000
            )
        }
    }

    // The marker state is created once with the first location. Later positions are written by the
    // effect below instead of recreating the marker.
    val markerState = remember { MarkerState(uiState.childLocation) }

    LaunchedEffect(uiState.childLocation) {
        markerState.position = uiState.childLocation
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("LIVE CHILD LOCATION") },
                navigationIcon = { AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure4x1(navController)() },
                actions = { AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure4x2(navController, deviceId)(this) },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface
                )
            )
        },
        contentWindowInsets = WindowInsets(0),
        content = { innerPadding ->
            AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5(
                cameraPositionState,
                mapProperties,
                mapUiSettings,
                context,
                customIconBitmapDescriptor,
                markerState,
                uiStateHolder,
                navController
            )(innerPadding)
        }
    )
}

// The map camera starts on the device's location (also CameraPositionLambda 2)
fun setCameraToChildLocation(uiState: State<AntiTheftLocationUiState>, cameraPositionState: CameraPositionState) {
    // Uses the same zoom of 18 as the first animation, so that animation pans to the location
    // without a visible zoom jump.
    cameraPositionState.position = CameraPosition.fromLatLngZoom(uiState.value.childLocation, 18f)
}

// The device's marker icon, made once the map is ready to take it (also ContextStateClickLambda 0)
fun loadChildIcon(context: Context, markerIconState: MutableState<BitmapDescriptor?>) {
    // The null check makes the icon load only once, and any later call leaves the stored
    // descriptor unchanged.
    if (markerIconState.value == null) {
        markerIconState.value = Utils.bitmapDescriptorFromVector(context, R.drawable.location_pin_end)
    }
}
