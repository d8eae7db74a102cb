/*
 * Shared Row-scoped label showing the text Add New Geofence.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AntiTheftLiveLocationScreenLambda4 {
    val INSTANCE: @Composable RowScope.() -> Unit = {
        Text(text = "Add New Geofence")
    }
}
