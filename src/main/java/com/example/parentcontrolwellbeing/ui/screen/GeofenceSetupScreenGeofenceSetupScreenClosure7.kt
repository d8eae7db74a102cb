package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class GeofenceSetupScreenGeofenceSetupScreenClosure7(
    private val context: Context,
    private val showDeniedDialog: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0x3) != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1125536362,
            changed,
            -1,
            "com.example.parentcontrolwellbeing.ui.screen.GeofenceSetupScreen.<anonymous> (GeofenceSetupScreen.kt:265)",
        )
      }
      composer.startReplaceGroup(-874407687)
      val invalid = composer.changedInstance(context)
      var value = composer.rememberedValue()
      if (invalid || value == Composer.Companion.Empty) {
        value = { openAppSettings(context, showDeniedDialog) }
        composer.updateRememberedValue(value)
      }
      composer.endReplaceGroup()
      @Suppress("UNCHECKED_CAST")
      TextButton(value as () -> Unit, null, false, null, null, null, null, null, null,
          `ComposableSingletons$GeofenceSetupScreenKt`.INSTANCE.`getLambda_5$app_release`(),
          composer, 805306368, 510)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }

  companion object {
    // Hides the dialog and opens this app's system settings page
    private fun openAppSettings(context: Context, showDeniedDialog: MutableState<Boolean>) {
      showDeniedDialog.value = false
      val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
      intent.data = Uri.fromParts("package", context.packageName, null as String?)
      context.startActivity(intent)
    }
  }
}
