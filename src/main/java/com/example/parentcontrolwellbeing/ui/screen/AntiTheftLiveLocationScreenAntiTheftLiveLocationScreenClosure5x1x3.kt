/*
 * Shows the last-update time from the shared UI state as a small line of 12 sp text, padded 16 dp
 * horizontally and 8 dp vertically, in the theme's onSurface color.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationUiState

class AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5x1x3(
    private val uiState: State<AntiTheftLocationUiState>
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value here redraws the text for each new time. An empty time shows only
        // the label.
        Text(
            text = "Last updated: ${uiState.value.lastUpdateTime}",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp
        )
    }
}
