/*
 * Supplies the delete icon as a single object that implements a composable function type, so one
 * shared instance serves as the content of every geofence entry that uses it.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Delete icon shown on a geofence entry in ChildGeofenceListScreen.
internal object ComposableSingletonsChildGeofenceListScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // It is sized 18 dp and tinted RedSoft, and its content description lets accessibility
        // services announce the action.
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Delete geofence",
            modifier = Modifier.size(18.dp),
            tint = RedSoft
        )
    }
}
