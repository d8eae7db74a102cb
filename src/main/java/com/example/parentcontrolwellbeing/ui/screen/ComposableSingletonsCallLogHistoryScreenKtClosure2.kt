/*
 * Emits a 26dp black back-arrow icon with no click handling of its own, so any tap behaviour has
 * to come from the composable that hosts this content.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCallLogHistoryScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The "Back" string is the icon's content description, read by accessibility services
        // rather than drawn.
        Icon(
    Icons.Filled.ArrowBack,
    "Back",
    Modifier.size(26.dp),
    Color.Black
)
    }
}
