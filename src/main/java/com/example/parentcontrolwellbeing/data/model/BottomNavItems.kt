/*
 * Describes one bottom navigation entry by its label, vector icon and route string.
 */
package com.example.parentcontrolwellbeing.data.model

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItems(
    val label: String,
    val icon: ImageVector,
    val route: String
)
