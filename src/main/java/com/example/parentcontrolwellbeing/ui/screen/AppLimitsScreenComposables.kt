package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composable lambdas of AppLimitScreen that capture nothing
object AppLimitsScreenComposables {

    // Top bar title
    val lambda1: @Composable () -> Unit = {
        Text(
            text = "App Limits",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    // First list item: what app limits do
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        InfoCard()
    }

    // Heading above the limits, shown when there are any
    val lambda4: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Limits",
            modifier = Modifier.padding(start = 4.dp),
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    // Space after the last limit
    val lambda5: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
