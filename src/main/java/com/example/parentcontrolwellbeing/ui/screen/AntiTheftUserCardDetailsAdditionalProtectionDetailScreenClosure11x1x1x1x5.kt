/*
 * Renders row-scoped content that shows either a small white progress spinner or a white semibold
 * "Save" text. The isLoading flag, fixed at construction, decides which one is drawn.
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

internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x5(private val isLoading: Boolean) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(scope: RowScope) {
            // isLoading is a plain Boolean captured when the instance is built, so each instance
            // always takes the same branch.
            if (isLoading) {
                // The positional arguments are modifier, color and stroke width, so this draws a
                // 22 dp white spinner with a 2 dp stroke.
                CircularProgressIndicator(Modifier.size(22.dp), Color.White, 2.dp)
            } else {
                Text("Save", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
    }
}
