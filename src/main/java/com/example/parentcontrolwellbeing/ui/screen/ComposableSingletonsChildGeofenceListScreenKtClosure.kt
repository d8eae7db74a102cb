/*
 * Supplies a back-arrow icon as a single object that implements a composable function type, so one
 * instance fills any no-argument composable slot.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

// Back arrow icon used by ChildGeofenceListScreen.
internal object ComposableSingletonsChildGeofenceListScreenKtClosure : @Composable () -> Unit {
    /**
     * The annotation binds this content to the UI applier, so it composes only into UI node trees.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            tint = TextPrimary
        )
    }
}
