/*
 * Adapts a Kotlin function to the Play Services OnSuccessListener interface, forwarding each task
 * result unchanged.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.google.android.gms.tasks.OnSuccessListener

internal class GeofenceSetupScreenSamComGoogleAndroidGmsTasksOnSuccessListenerClosure0(
    private val function: (Any?) -> Unit
) : OnSuccessListener<Any?> {
  override fun onSuccess(result: Any?) {
    function(result)
  }
}
