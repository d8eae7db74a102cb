/*
 * Draws a text button that dismisses the denied dialog by writing false into the shared
 * showDeniedDialog state.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class GeofenceSetupScreenGeofenceSetupScreenClosure8(
    private val showDeniedDialog: MutableState<Boolean>
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
      // Remembered without keys, so the lambda keeps the state object captured on first
      // composition.
      val value = remember { { showDeniedDialog.value = false } }
      TextButton(
          onClick = value,
          content = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-6`
      )
  }
}
