/*
 * Draws the date bar's forward chevron as a callable object, tinting it by whether the captured
 * day is today; it has no click handling of its own.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * "Next day" chevron of the date navigation bar; dimmed when the selected day is today.
 */
internal class AntiTheftLocationActivityHistoryScreenDateNavigationBarClosure1x1x2(
    private val isToday: Boolean,
) {

    /**
     * As an operator invoke, an instance can be called like a composable lambda from inside
     * another composable.
     */
    @Composable
    operator fun invoke() {
        val color = if (isToday) {
            // When the day is today, the icon stays visible but dimmed to 35% of onSurface; other
            // days get full onSurface.
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f)
        } else {
            MaterialTheme.colorScheme.onSurface
        }
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = "Next day",
            modifier = Modifier.size(20.dp),
            tint = color,
        )
    }
}
