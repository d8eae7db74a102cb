/*
 * Renders the three filtering mode rows inside a card, and every row both reads and writes the one
 * MutableState<String> passed in by the caller. The caller owns that state, so writing a key here
 * recomposes any screen that reads it.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Card content listing the filtering modes; tapping an option stores its key in selectedMode.
internal class ModeScreenModeScreenClosure2x1x1(private val selectedMode: MutableState<String>) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(card: ColumnScope) {
        Column(modifier = Modifier.padding(vertical = 4.dp)) {
            // A row shows as selected only when the stored value equals its key exactly, so any
            // other value leaves all three rows unselected.
            ModeOptionItem(
                "Unrestricted Mode",
                null,
                selectedMode.value == "Unrestricted",
                remember { { selectedMode.value = "Unrestricted" } }
            )
            Divider(color = Color(0xFFE0E0E0), thickness = 0.7.dp)
            ModeOptionItem(
                "Blacklist Mode",
                "Block custom URLs and the selected categories",
                selectedMode.value == "Blacklist",
                remember { { selectedMode.value = "Blacklist" } }
            )
            Divider(color = Color(0xFFE0E0E0), thickness = 0.7.dp)
            // The last row has no divider after it, so dividers appear only between rows.
            ModeOptionItem(
                "Whitelist Mode",
                "Can only access websites in the URL whitelist",
                selectedMode.value == "Whitelist",
                remember { { selectedMode.value = "Whitelist" } }
            )
        }
    }
}
