package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddModerator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the "Register Device" button of the anti-theft home screen.
internal object AntiTheftHomeScreenLambda1 {
    val INSTANCE: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.AddModerator,
            contentDescription = null,
            modifier = Modifier.size(size = 20.dp),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Register Device", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}
