/*
 * Cleanup for a disposable effect: when the effect leaves composition or restarts, the observer is
 * detached from the owner's lifecycle so it stops receiving events.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class GeofenceSetupScreenGeofenceSetupScreenLambdaLambdaInlinedOnDisposeClosure30x29x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
  override fun dispose() {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}
