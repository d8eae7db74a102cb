/*
 * Draws a button's row content from left to right in the given RowScope: a refresh icon, a small
 * fixed gap, then the "Reconnect" label, always in that order.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the "Reconnect" button: refresh icon followed by the label
internal object ComposableSingletonsRemoteCameraScreenKtClosure4 {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the "Reconnect" text.
        Icon(imageVector = Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
        // The 6.dp gap keeps the 18.dp icon from touching the label.
        Spacer(modifier = Modifier.width(6.dp))
        Text("Reconnect")
    }
}
