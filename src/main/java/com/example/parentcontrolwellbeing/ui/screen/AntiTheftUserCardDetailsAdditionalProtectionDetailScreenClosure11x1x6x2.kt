/*
 * Renders row-scoped content for the lost mode action. While isLostModeLoading is true it shows an
 * 18 dp white spinner with a 2 dp stroke; otherwise it shows a white semibold "Lost Mode" label.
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

internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x6x2(private val isLostModeLoading: Boolean) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(scope: RowScope) {
            if (isLostModeLoading) {
                CircularProgressIndicator(Modifier.size(18.dp), Color.White, 2.dp)
            } else {
                // No fontSize is given here, so the text takes its size from the surrounding text
                // style.
                Text("Lost Mode", color = Color.White, fontWeight = FontWeight.SemiBold)
            }
    }
}
