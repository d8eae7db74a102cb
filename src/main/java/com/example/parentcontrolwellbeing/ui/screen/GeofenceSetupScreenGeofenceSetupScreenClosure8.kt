package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class GeofenceSetupScreenGeofenceSetupScreenClosure8(
    private val showDeniedDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0x3) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -2048703788,
            changed,
            -1,
            "com.example.parentcontrolwellbeing.ui.screen.GeofenceSetupScreen.<anonymous> (GeofenceSetupScreen.kt:276)",
        )
      }
      composer.startReplaceGroup(-874391491)
      var value = composer.rememberedValue()
      if (value == Composer.Companion.Empty) {
        value = { showDeniedDialog.value = false }
        composer.updateRememberedValue(value)
      }
      composer.endReplaceGroup()
      @Suppress("UNCHECKED_CAST")
      TextButton(value as () -> Unit, null, false, null, null, null, null, null, null,
          `ComposableSingletons$GeofenceSetupScreenKt`.INSTANCE.`getLambda_6$app_release`(),
          composer, 805306374, 510)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
