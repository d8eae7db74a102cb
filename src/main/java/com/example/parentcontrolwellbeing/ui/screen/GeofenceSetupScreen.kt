package com.example.parentcontrolwellbeing.ui.screen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.AddGeofenceCoordinatesViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import android.content.Intent
import android.net.Uri

internal val SetupTextDark = Color(0xFF1F1F2E)
internal val SetupTextHint = Color(0xFF9A9AAE)

// Where the map starts until the device's own position is known
private val DEFAULT_GEOFENCE_CENTER = LatLng(28.7041, 77.1025)

private const val GEOFENCE_SETUP_TAG = "GeofenceSetup"

@Composable
fun GeofenceSetupScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel: AddGeofenceCoordinatesViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    val markerPosition = remember { mutableStateOf(DEFAULT_GEOFENCE_CENTER) }
    val addressText = remember { mutableStateOf("Fetching current location…") }
    val radiusMeters = remember { mutableFloatStateOf(200f) }
    val geofenceName = remember { mutableStateOf("") }
    val locationFetched = remember { mutableStateOf(false) }
    val showGpsDialog = remember { mutableStateOf(false) }
    val showDeniedDialog = remember { mutableStateOf(false) }

    val cameraPositionState = rememberCameraPositionState {
        updateCameraPosition(markerPosition, this)
    }

    // Centre the form on the device's position once it is known (or on the default one)
    val loadCurrentLocation: () -> Unit = {
        scope.launch {
            val location = fetchCurrentLocation(context)
            if (location != null) {
                markerPosition.value = LatLng(location.latitude, location.longitude)
                updateCameraPosition(markerPosition, cameraPositionState)
            }
            resolveAddress(scope, context, addressText, markerPosition.value)
            locationFetched.value = true
        }
    }

    val startWithPermission: () -> Unit = {
        if (isLocationEnabled(context)) loadCurrentLocation() else showGpsDialog.value = true
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { it }) {
            startWithPermission()
        } else {
            showDeniedDialog.value = true
            resolveAddress(scope, context, addressText, markerPosition.value)
            locationFetched.value = true
        }
    }

    LaunchedEffect(Unit) {
        if (hasLocationPermission(context)) {
            startWithPermission()
        } else {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    // Coming back from the location settings: try again if the position is still missing
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !locationFetched.value &&
                hasLocationPermission(context) && isLocationEnabled(context)
            ) {
                loadCurrentLocation()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        GeofenceSetupScreenGeofenceSetupScreenLambdaLambdaInlinedOnDisposeClosure30x29x1(lifecycleOwner, observer)
    }

    // Saved: tell the parent and go back to where the setup was opened from
    LaunchedEffect(viewModel.addGeofenceResponse.value) {
        viewModel.addGeofenceResponse.value?.let { response ->
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            if (response.status) navController.popBackStack()
        }
    }

    LaunchedEffect(viewModel.errorMessage.value) {
        if (viewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, viewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
        }
    }

    Scaffold(
        topBar = { GeofenceSetupScreenGeofenceSetupScreenClosure11x1(navController)() }
    ) { innerPadding ->
        GeofenceSetupScreenGeofenceSetupScreenClosure12(
            cameraPositionState,
            scope,
            context,
            markerPosition,
            addressText,
            radiusMeters,
            geofenceName,
            locationFetched,
            navController,
            viewModel.isLoading.value,
            viewModel,
            childId
        )(innerPadding)
    }

    if (showGpsDialog.value) {
        AlertDialog(
            onDismissRequest = { showGpsDialog.value = false },
            title = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-3`,
            text = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-4`,
            confirmButton = { GeofenceSetupScreenGeofenceSetupScreenClosure4(context, showGpsDialog)() },
            dismissButton = { GeofenceSetupScreenGeofenceSetupScreenClosure5(showGpsDialog)() }
        )
    }

    if (showDeniedDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeniedDialog.value = false },
            title = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-7`,
            text = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-8`,
            confirmButton = { GeofenceSetupScreenGeofenceSetupScreenClosure7(context, showDeniedDialog)() },
            dismissButton = { GeofenceSetupScreenGeofenceSetupScreenClosure8(showDeniedDialog)() }
        )
    }
}

fun updateCameraPosition(markerPosition: MutableState<LatLng>, cameraPositionState: CameraPositionState) {
    cameraPositionState.position = CameraPosition.fromLatLngZoom(markerPosition.value, 15f)
}

private fun hasLocationPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

private fun isLocationEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/** Looks up the street address of latLng off the main thread and puts it in addressText. */
internal fun resolveAddress(
    scope: CoroutineScope,
    context: Context,
    addressText: MutableState<String>,
    latLng: LatLng
) {
    scope.launch {
        val address = withContext(Dispatchers.IO) {
            GeofenceSetupScreenGeofenceSetupScreenResolveAddressClosure1x1(context, latLng)(this)
        }
        addressText.value = address ?: "Unknown location"
    }
}

/** The device's current position from the fused location provider, else its last known one; null if neither. */
@SuppressLint("MissingPermission")
private suspend fun fetchCurrentLocation(context: Context): Location? {
    return try {
        val client = LocationServices.getFusedLocationProviderClient(context)
        val current = suspendCancellableCoroutine<Location?> { cont ->
            val onLocation = GeofenceSetupScreenGeofenceSetupScreenFetchCurrentLocationLocationClosure1x1x1(cont)
            client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener(GeofenceSetupScreenSamComGoogleAndroidGmsTasksOnSuccessListenerClosure0 { onLocation(it as Location?) })
                .addOnFailureListener(GeofenceSetupScreenGeofenceSetupScreenFetchCurrentLocationLocationClosure1x1x2(cont))
        }
        current ?: suspendCancellableCoroutine { cont ->
            val onLocation = GeofenceSetupScreenGeofenceSetupScreenFetchCurrentLocationLastLocClosure1x1x1(cont)
            client.lastLocation
                .addOnSuccessListener(GeofenceSetupScreenSamComGoogleAndroidGmsTasksOnSuccessListenerClosure0 { onLocation(it as Location?) })
                .addOnFailureListener(GeofenceSetupScreenGeofenceSetupScreenFetchCurrentLocationLastLocClosure1x1x2(cont))
        }
    } catch (e: Exception) {
        Log.e(GEOFENCE_SETUP_TAG, "Current location unavailable: ${e.message}")
        null
    }
}

// GPS dialog "Open Settings": close the dialog and open the system location settings (also ContextStateClickLambda 2)
fun openLocationSettings(context: Context, showGpsDialogState: MutableState<Boolean>) {
    showGpsDialogState.value = false
    context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
}

// Permission dialog "Open Settings": hide the dialog and open this app's system settings page
// (also ContextStateClickLambda 3)
fun openAppSettings(context: Context, showDeniedDialog: MutableState<Boolean>) {
    showDeniedDialog.value = false
    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    intent.data = Uri.fromParts("package", context.packageName, null as String?)
    context.startActivity(intent)
}

// A tap on the map moves the geofence centre there (also LazyListContentLambda 1)
fun handleMapClick(
    scope: CoroutineScope,
    markerPosition: MutableState<LatLng>,
    context: Context,
    addressText: MutableState<String>,
    cameraPositionState: CameraPositionState,
    latLng: LatLng
) {
    markerPosition.value = latLng
    resolveAddress(scope, context, addressText, latLng)
    scope.launch(block = GeofenceSetupScreenGeofenceSetupScreenClosure12x1x1x3x1x1(cameraPositionState, latLng))
}
