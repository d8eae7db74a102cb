package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Supporting text of the pin field: the validation error.
internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x3x1x1(
    private val error: String
) {
    @Composable
    operator fun invoke() {
        Text(text = error, color = Color.Red, fontSize = 12.sp)
    }
}
