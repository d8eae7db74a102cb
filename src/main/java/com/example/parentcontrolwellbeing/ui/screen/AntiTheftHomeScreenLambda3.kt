/*
 * Holds a single composable that draws a 24 dp QR-code icon tinted with the theme's onSurface
 * color. The lambda is built once and stored, so every caller shares the same instance.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AntiTheftHomeScreenLambda3 {
    val INSTANCE: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.QrCode2,
            contentDescription = "Settings",
            modifier = Modifier.size(size = 24.dp),
            tint = MaterialTheme.colorScheme.
                    onSurface,
        )
    }
}
