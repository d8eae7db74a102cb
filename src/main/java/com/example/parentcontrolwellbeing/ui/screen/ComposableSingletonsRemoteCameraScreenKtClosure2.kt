/*
 * Emits one Text reading "Retry", to be called inside a button's content with that button's
 * RowScope.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the "Retry" button
internal object ComposableSingletonsRemoteCameraScreenKtClosure2 {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text("Retry")
    }
}
