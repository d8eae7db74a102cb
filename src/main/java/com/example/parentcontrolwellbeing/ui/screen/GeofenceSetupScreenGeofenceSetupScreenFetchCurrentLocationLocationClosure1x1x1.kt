/*
 * Resumes the suspended caller with the Location passed to the callback; a null location arrives
 * as a successful null result.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.location.Location
import kotlinx.coroutines.CancellableContinuation

internal class GeofenceSetupScreenGeofenceSetupScreenFetchCurrentLocationLocationClosure1x1x1(
    private val cont: CancellableContinuation<Location?>
) : Function1<Location?, Unit> {
  override operator fun invoke(location: Location?) {
    cont.resumeWith(Result.success(location))
  }
}
