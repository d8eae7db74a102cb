package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Title of the permission screen's top bar.
object ComposableSingletonsCheckRequiredPermissionScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "Required Permissions",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
