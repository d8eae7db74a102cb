/*
 * Draws a text button that, when clicked, hands the context and the denied-dialog state to
 * openAppSettings.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class GeofenceSetupScreenGeofenceSetupScreenClosure7(
    private val context: Context,
    private val showDeniedDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
      // Remembered with context as key, so recompositions reuse one click lambda until the context
      // instance changes; a new showDeniedDialog does not refresh it.
      val value = remember(context) { { openAppSettings(context, showDeniedDialog) } }
      TextButton(
          onClick = value,
          content = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-5`
      )
  }
}
