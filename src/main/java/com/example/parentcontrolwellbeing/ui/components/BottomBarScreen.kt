/*
 * Defines the fixed set of bottom-bar destinations, each pairing a navigation route string with
 * the label and Material icon shown for it.
 */
package com.example.parentcontrolwellbeing.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddModerator
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Sealed, so these four objects are the complete set and a when over BottomBarScreen needs no else
 * branch; route and title hold identical text in every entry.
 */
sealed class BottomBarScreen(val route: String, val title: String, val icon: ImageVector) {
    object Home: BottomBarScreen("HOME", "HOME", Icons.Default.Home)
    object Profile: BottomBarScreen("PROFILE", "PROFILE", Icons.Default.Person)
    object Anti: BottomBarScreen("ANTI", "ANTI", Icons.Default.AddModerator)
    object Family: BottomBarScreen("FAMILY", "FAMILY", Icons.Default.Face)
}
