/*
 * Draws an error banner whose signature fits the content slot of AnimatedVisibility. It is a
 * full-width rounded box tinted and outlined with ErrorRed, holding errorMessage prefixed with a
 * warning sign. The modifier is built one step at a time, so the order of clip, background, border
 * and padding is explicit.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.roundedClip

internal class SupportScreenSupportScreenClosure4x1x2x3(
    private val errorMessage: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        var errorBoxModifier = Modifier.fillMaxWidth()
        errorBoxModifier = errorBoxModifier.roundedClip(12f)
        // The clip comes before the background, so the 8% tint is drawn within the shape
        // roundedClip sets.
        errorBoxModifier = errorBoxModifier.background(ErrorRed.copy(alpha = 0.08f))
        // The outline uses a 12.dp rounded shape at 40% alpha, much stronger than the 8% fill, so
        // the edge stands out.
        errorBoxModifier = errorBoxModifier.border(
            width = 1.dp,
            color = ErrorRed.copy(alpha = 0.4f),
            shape = RoundedCornerShape(12.dp),
        )
        // Padding comes last, so background and border span the whole box and only the text is
        // inset.
        errorBoxModifier = errorBoxModifier.padding(
            horizontal = 16.dp,
            vertical = 12.dp,
        )

        Box(
            modifier = errorBoxModifier,
        ) {
            // For errorMessage "Network error" this shows "⚠ Network error". The 18.sp lineHeight
            // spaces wrapped lines beyond the 13.sp font size.
            Text(
                text = "⚠ " + errorMessage,
                color = ErrorRed,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            )
        }
    }
}
