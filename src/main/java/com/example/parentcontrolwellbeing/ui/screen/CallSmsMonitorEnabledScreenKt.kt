package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Shared composable content of CallSmsMonitorEnabledScreen. It lives in a file of its own: the Compose
// compiler names the singletons class of CallSmsMonitorEnabledScreen.kt itself the same way.

object `ComposableSingletons$CallSmsMonitorEnabledScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Text("Call & SMS Monitor", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.Black
        )
    }
}
