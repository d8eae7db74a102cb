package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// Trailing icon of the pin field: shows or hides the digits.
internal class AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1x1x3x3(
    private val visible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = { toggle(visible) }) {
            Icon(
                imageVector = if (visible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                contentDescription = if (visible.value) "Hide pin" else "Show pin",
                tint = Color(0xFF888888)
            )
        }
    }

    private fun toggle(state: MutableState<Boolean>) {
        state.value = !state.value
    }
}
