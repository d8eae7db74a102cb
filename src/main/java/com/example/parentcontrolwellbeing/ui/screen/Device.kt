/*
 * Immutable device record for the UI, holding a display color, active and selection flags, and key
 * start and end dates that may be null.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.ui.graphics.Color

data class Device(
    val id: Int,
    val deviceId: String,
    val name: String,
    val iconColor: Color,
    val isActive: Boolean,
    val keyId: Int,
    val isSelected: Boolean,
    val uniqueCode: String,
    val keyStartDate: String?,
    val keyEndDate: String?
)
