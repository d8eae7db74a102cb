package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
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

internal class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x1(
    private val dateLabel: String
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -236273172,
                    changed,
                    -1,
                    "com.example.parentcontrolwellbeing.ui.screen.PurchasedKeyHistoryScreen.<anonymous>.<anonymous> (PurchasedKeyHistoryScreen.kt:149)"
                )
            }
            Column {
                Text(text = "Key History", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (this@PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x1.dateLabel.length > 0) {
                    Text(text = this@PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x1.dateLabel, color = Color.Gray, fontSize = 12.sp)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
