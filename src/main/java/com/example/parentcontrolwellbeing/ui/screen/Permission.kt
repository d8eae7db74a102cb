/*
 * Immutable value describing one permission: its name, description, icon and approval state.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.ui.graphics.vector.ImageVector

data class Permission(
    val name: String,
    val description: String,
    val icon: ImageVector,
    val isApproved: Boolean
)
