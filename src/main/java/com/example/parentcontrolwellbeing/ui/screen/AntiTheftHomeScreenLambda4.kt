/*
 * Stores one shared composable that only renders PreviewAntiTheftContent.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.runtime.Composable

internal object AntiTheftHomeScreenLambda4 {
    val INSTANCE: @Composable () -> Unit = {
        PreviewAntiTheftContent()
    }
}
