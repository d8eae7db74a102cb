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
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ComposeNodeHelper

internal class SupportScreenSupportScreenClosure4x1x2x3(
    private val errorMessage: String,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1097275477,
                changed,
                -1,
                "com.example.parentcontrolwellbeing.ui.screen.SupportScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:259)",
            )
        }

        var errorBoxModifier = Modifier.fillMaxWidth()
        errorBoxModifier = ComposeNodeHelper.roundedClip(errorBoxModifier, 12f)
        errorBoxModifier = errorBoxModifier.background(ErrorRed.copy(alpha = 0.08f))
        errorBoxModifier = errorBoxModifier.border(
            width = 1.dp,
            color = ErrorRed.copy(alpha = 0.4f),
            shape = RoundedCornerShape(12.dp),
        )
        errorBoxModifier = errorBoxModifier.padding(
            horizontal = 16.dp,
            vertical = 12.dp,
        )

        Box(
            modifier = errorBoxModifier,
        ) {
            Text(
                text = "⚠ " + errorMessage,
                color = ErrorRed,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            )
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
