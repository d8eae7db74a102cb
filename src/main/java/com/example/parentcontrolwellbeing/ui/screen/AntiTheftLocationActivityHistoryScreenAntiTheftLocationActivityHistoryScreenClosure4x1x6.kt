/*
 * Content of an animated visibility block. It shows a rounded, slightly translucent surface
 * holding a timeline icon and the activity's total distance. The distance is read from the shared
 * state during composition, so the text updates whenever totalDistance changes, and its formatting
 * is left to Utils.formatDistance.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityState
import com.example.parentcontrolwellbeing.utils.Utils

// Floating pill showing the total distance of the activity.
class AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenClosure4x1x6(
    private val state: State<AntiTheftActivityState>
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // An alpha of 0.95 lets the map beneath show through faintly. Tonal elevation tints the
        // surface color, while shadow elevation draws the drop shadow.
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
            tonalElevation = 3.dp,
            shadowElevation = 6.dp
        ) {
            // spacedBy puts 8 dp between the icon and the text without separate spacer elements.
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // announce only the distance text.
                Icon(
                    imageVector = Icons.Default.Timeline,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                // Reading state.value here subscribes this text to state changes, so a new
                // totalDistance recomposes it with the updated value.
                Text(
                    text = Utils.formatDistance(state.value.totalDistance),
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
