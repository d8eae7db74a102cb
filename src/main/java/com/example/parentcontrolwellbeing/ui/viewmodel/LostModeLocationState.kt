/*
 * Immutable snapshot of the lost-mode socket status and the last reported address and coordinates.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LostModeLocationState(
    val isConnected: Boolean = false,
    val isWaiting: Boolean = false,
    val address: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
