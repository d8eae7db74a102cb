/*
 * Stores one shared composable that only renders ProtectionTopBar.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable

internal object AntiTheftHomeScreenLambda5 {
    val INSTANCE: @Composable () -> Unit = {
        ProtectionTopBar()
    }
}
