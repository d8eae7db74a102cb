/*
 * Converts any task failure into a successful null resume, so the awaiting coroutine never
 * receives the exception and simply gets no location.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

internal class GeofenceSetupScreenGeofenceSetupScreenFetchCurrentLocationLocationClosure1x1x2(
    private val cont: CancellableContinuation<Location?>
) : OnFailureListener {
  override fun onFailure(e: Exception) {
    cont.resumeWith(Result.success(null as Location?))
  }
}
