/*
 * Builds a text button that calls openLocationSettings with the captured context and the GPS
 * dialog visibility state. Its label comes from a shared singleton lambda.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.content.Context
import android.content.Intent
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState

internal class GeofenceSetupScreenGeofenceSetupScreenClosure4(
    private val context: Context,
    private val showGpsDialogState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // The dialog state is passed on rather than cleared here, so openLocationSettings decides
        // when the flag changes.
        TextButton(
            onClick = { openLocationSettings(context, showGpsDialogState) },
            content = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-1`
        )
    }
}
