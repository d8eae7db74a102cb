/*
 * Emits one Text reading "Go Back"; calling the object as a function with the outlined button's
 * RowScope draws the label.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the outlined "Go Back" button
internal object ComposableSingletonsRemoteCameraScreenKtClosure3 {
    @Composable
    operator fun invoke(outlinedButtonScope: RowScope) {
        Text("Go Back")
    }
}
