/*
 * Reverse-geocodes a coordinate into a one-line address, returning fixed fallback text when
 * nothing matches or the lookup throws.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class GeofenceSetupScreenGeofenceSetupScreenResolveAddressClosure1x1(
    private val context: Context,
    private val latLng: LatLng,
) : suspend (CoroutineScope) -> String? {
  override suspend fun invoke(scope: CoroutineScope): String? {
    return try {
      val geocoder = Geocoder(context, Locale.getDefault())
      val addresses =
          geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1 /* maxResults */)
      // A null or empty list gives "Unknown location"; otherwise only the first address line of
      // the single requested match is returned.
      if (addresses != null && addresses.isNotEmpty()) {
        addresses[0].getAddressLine(0)
      } else {
        "Unknown location"
      }
    } catch (e: Exception) {
      "Unable to resolve address"
    }
  }
}
