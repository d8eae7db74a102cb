/*
 * Supplies the bold 18sp title and the black back arrow for a top bar on the newly installed apps
 * screen. Both are receiver-free composables held in mutable internal properties, so any
 * composable in the module can place them in a slot that takes a () -> Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Top bar content used by the newly installed apps screen.
object `ComposableSingletons$OpenNewlyInstalledAppsScreenKt` {

    internal var `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "Open Newly Installed Apps",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The icon, 30dp size and black tint are the same as the notifications back arrow, so the two
     * bars match.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(30.dp),
            tint = Color.Black
        )
    }
}
