package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsCallSmsCallBlacklistScreenKtClosure : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(857775175, i, -1, "com.example.parentcontrolwellbeing.ui.screen.ComposableSingletons\$CallSmsCallBlacklistScreenKt.lambda-1.<anonymous> (CallSmsCallBlacklistScreen.kt:51)")
        }
        Text(
            "Call Blacklist",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
