package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Top bar title: "Key History" and, when a month is chosen, the month under it
internal class PurchasedKeyHistoryScreenPurchasedKeyHistoryScreenClosure6x1(
    private val dateLabel: String
) {
    @Composable
    operator fun invoke() {
        Column {
            Text(text = "Key History", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // An empty label adds no second Text, leaving only the title. Any non-empty label is
            // shown, even one of only spaces.
            if (dateLabel.length > 0) {
                Text(text = dateLabel, color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
}
