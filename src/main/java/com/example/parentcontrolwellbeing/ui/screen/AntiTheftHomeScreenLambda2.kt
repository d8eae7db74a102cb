package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Title of the anti-theft app QR dialog.
internal object AntiTheftHomeScreenLambda2 {
    val INSTANCE: @Composable () -> Unit = {
        Text(
            text = "Install Anti-Theft App",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
