/*
 * Fills the Save button's row: while isLoading is true it shows a small white spinner, and
 * otherwise it shows the bold label Save.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * isLoading is a plain Boolean captured when the instance is created, not a state object.
 * Switching between the spinner and the label therefore needs a new instance built with the new
 * value.
 */
internal class GeofenceSetupScreenGeofenceSetupScreenClosure12x1x2x2x3(private val isLoading: Boolean) :
    @Composable (RowScope) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(rowScope: RowScope) {
        if (this.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = Color.White,
                strokeWidth = 2.5.dp
            )
        } else {
            Text(
                "Save",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
