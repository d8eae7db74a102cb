/*
 * Draws a 40dp missed-call icon in a fixed color, centered in a Box, as an error symbol.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallMissed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCallLogHistoryScreenKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center) {
    // "Error" is the content description for accessibility. The Box centering only has an effect
    // when the enclosing layout gives the Box more room than the 40dp icon.
    Icon(Icons.Default.CallMissed, "Error", Modifier.size(40.dp), Color(0xFFF44336))
}
    }
}
