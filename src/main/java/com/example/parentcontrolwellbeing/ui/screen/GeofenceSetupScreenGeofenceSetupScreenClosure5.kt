/*
 * Builds a text button that only sets the GPS dialog flag to false. Whatever composes the dialog
 * can then drop it on the next recomposition. Its label comes from a shared singleton lambda.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState

internal class GeofenceSetupScreenGeofenceSetupScreenClosure5(private val showGpsDialogState: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // No settings screen is opened on this path.
        TextButton(
            onClick = {
                showGpsDialogState.value = false
            },
            content = `ComposableSingletons$GeofenceSetupScreenKt`.`lambda-2`
        )
    }
}
