package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x5(private val isLoading: Boolean) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        if ((i and 0b10001 != 16) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1979703871,
                    i,
                    -1,
                    "com.example.parentcontrolwellbeing.ui.screen.AdditionalProtectionDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AntiTheftUserCardDetails.kt:375)"
                )
            }
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(22.dp), Color.White, 2.dp)
            } else {
                Text("Save", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
