/*
 * Renders the body of the geofence setup screen as a Compose function that takes the scaffold's
 * inner padding. The caller owns the state holders for marker position, address text, radius, name
 * and the location-fetched flag. Map taps, the name field and the radius slider write into these
 * holders, and recomposition reads them back into the map overlay, the address box and the radius
 * label. The Add button reads the same holders when clicked and passes them, with childId and the
 * parent id from SharedPreferencesHelper, to the view model. Cancel only pops the back stack, and
 * isLoading is a plain Boolean captured when the instance is built, so a new value reaches the UI
 * only through a new instance.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.AddGeofenceCoordinatesViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scaffold content of the geofence setup screen: map on top, form below.
internal class GeofenceSetupScreenGeofenceSetupScreenClosure12(
    private val cameraPositionState: CameraPositionState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val markerPosition: MutableState<LatLng>,
    private val addressText: MutableState<String>,
    private val radiusMeters: MutableFloatState,
    private val geofenceName: MutableState<String>,
    private val locationFetched: MutableState<Boolean>,
    private val navController: NavController,
    private val isLoading: Boolean,
    private val viewModel: AddGeofenceCoordinatesViewModel,
    private val childId: Int
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {

        // Padding by innerPadding keeps the content clear of the scaffold's bars. The two children
        // share the remaining height by weights 0.42 and 0.58, so a 1000 dp tall area gives the
        // map about 420 dp and the form about 580 dp. The form column also holds the action row,
        // where Add is enabled only when the name is not blank and isLoading is false; a name made
        // only of spaces counts as blank.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // ── Top half: Full-size Google Map ────────────────────────────
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.42f)
            ) {
                // remember keeps one MapProperties instance across recompositions, so GoogleMap
                // does not get a new properties object each time the marker, radius or name state
                // changes.
                val mapProperties = remember { MapProperties() }
                // Both the my-location button and the zoom controls are off, so the camera moves
                // only through gestures or through code that drives cameraPositionState.
                val mapUiSettings  = remember { MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false) }

                // Each tap passes the tapped LatLng to handleMapClick, together with the coroutine
                // scope, the context, and the marker, address and camera holders. The map content
                // is built from the marker, radius and name holders, so it recomposes whenever any
                // of them changes.
                GoogleMap(
                    modifier            = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    properties          = mapProperties,
                    uiSettings          = mapUiSettings,
                    onMapClick          = { latLng ->
                        handleMapClick(scope, markerPosition, context, addressText, cameraPositionState, latLng)
                    },
                    content             = { GeofenceSetupScreenGeofenceSetupScreenClosure12x1x1x4(markerPosition, radiusMeters, geofenceName)() }
                )

                // ── Location-loading progress ─────────────────────────────────────────
                if (!locationFetched.value) {
                    // The spinner sits over the centre of the map in the same Box and is composed
                    // only while locationFetched is false. Once the flag becomes true, the next
                    // recomposition removes it.
                    CircularProgressIndicator(
                        modifier    = Modifier.align(Alignment.Center),
                        color       = MaterialTheme.colorScheme.primary
                    )
                }
            }

            // ── Bottom half — form panel ───────────────────────────────────
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.58f)
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 20.dp, vertical = 20.dp)
            ) {

                // ── Form content ────────────────────────────────────────────────
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // ── Form title ────────────────────────────────────────────
                    Text(
                        text       = "Add geofence",
                        fontSize   = 20.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // ── Geofence name ─────────────────────────────────────────
                    OutlinedTextField(
                        value         = geofenceName.value,
                        onValueChange = { geofenceName.value = it },
                        modifier      = Modifier.fillMaxWidth(),
                        label         = null,
                        placeholder   = {
                            Text(
                                text     = "Geofence name",
                                fontSize = 14.sp,
                                color    = SetupTextHint
                            )
                        },
                        singleLine  = true,
                        shape       = RoundedCornerShape(12.dp),
                        colors      = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor   = MaterialTheme.colorScheme.primary,
                            unfocusedBorderColor = Color.Transparent,
                            focusedContainerColor   = MaterialTheme.colorScheme.surfaceVariant,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant
                        )
                    )

                    // ── Address (read-only) ───────────────────────────────────
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // This is a static label for the read-only box below. The box has no text
                        // field, so the shown address changes only when something writes into
                        // addressText.
                        Text("Location", fontSize = 14.sp)
                        // The surface's content is built from the addressText holder, so the box
                        // text follows every new value stored in that state.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape    = RoundedCornerShape(12.dp),
                            color    = MaterialTheme.colorScheme.surfaceVariant,
                            content  = { GeofenceSetupScreenGeofenceSetupScreenClosure12x1x2x1x2x1(addressText)() }
                        )
                    }

                    // ── Radius slider ─────────────────────────────────────────
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // This is a static heading; the live value is shown on the next line.
                        Text("Geofence radius", fontSize = 14.sp)
                        // The float radius is rounded to the nearest whole meter for display, so
                        // 437.6 shows as "438 m". The Add button logs this rounded value, but it
                        // sends the unrounded float to the view model.
                        Text(
                            text       = "${radiusMeters.floatValue.roundToInt()} m",
                            fontSize   = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The fixed minimum and maximum captions sit on either side of the slider.
                        // Because the slider has weight 1f, it takes whatever width the two
                        // captions leave.
                        Row(
                            verticalAlignment     = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // This caption repeats the lower bound of the slider's valueRange by
                            // hand and is drawn at half the alpha of onSurface, so changing the
                            // range means editing the caption as well.
                            Text("100 m", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurface.copy(0.5f))
                            // The slider is continuous between 100 and 1000 with no steps. Each
                            // drag value goes to a ScreenEventLambda built from radiusMeters and
                            // 2. The thumb position is read from radiusMeters.floatValue, so the
                            // thumb moves only when that state actually changes.
                            Slider(
                                value         = radiusMeters.floatValue,
                                onValueChange = { ScreenEventLambda(radiusMeters, 2)(it) },
                                valueRange    = 100f..1000f,
                                modifier      = Modifier.weight(1f)
                            )
                            // This caption repeats the upper bound of valueRange and has to be
                            // kept in step with it and with the lower caption.
                            Text("1000 m", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurface.copy(0.5f))
                        }
                    }
                }

                // ── Bottom bar — pinned at bottom of the form ─────────────────
                Row(
                    modifier    = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Cancel
                    OutlinedButton(
                        onClick  = { navController.popBackStack() },
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp),
                        shape  = RoundedCornerShape(50),
                    ) { Text("Cancel", fontWeight = FontWeight.SemiBold, color = SetupTextDark) }

                    // Add — saves geofence
                    Button(
                        onClick  = {
                            Log.d("GeofenceSetup", "Geofence Name : ${geofenceName.value}")
                            Log.d("GeofenceSetup", "Latitude      : ${markerPosition.value.latitude}")
                            Log.d("GeofenceSetup", "Longitude     : ${markerPosition.value.longitude}")
                            Log.d("GeofenceSetup", "Radius        : ${radiusMeters.floatValue.roundToInt()} m")
                            Log.d("GeofenceSetup", "Address       : ${addressText.value}")
                            Log.d("GeofenceSetup", "ParentID       : ${SharedPreferencesHelper.getParentId(context)}")

                            viewModel.addGeofenceCoordinates(
                                childId = childId,
                                geofenceName   = geofenceName.value,
                                statusLatitude = markerPosition.value.latitude,
                                statusLongitude = markerPosition.value.longitude,
                                statusRadiusMeters = radiusMeters.floatValue,
                                createdBy      = SharedPreferencesHelper.getParentId(context)
                            )

                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp),
                        shape    = RoundedCornerShape(50),
                        enabled  = geofenceName.value.isNotBlank() && !isLoading,
                        colors   = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        ),
                        content  = { GeofenceSetupScreenGeofenceSetupScreenClosure12x1x2x2x3(isLoading)(this) }
                    )
                }
            }
        }
    }
}
