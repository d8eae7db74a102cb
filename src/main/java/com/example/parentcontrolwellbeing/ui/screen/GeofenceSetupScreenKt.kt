package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Shared composable content of GeofenceSetupScreen. It lives in a file of its own: the Compose compiler
// names the singletons class of GeofenceSetupScreen.kt itself the same way, so that file keeps no
// capture-free composable lambda.

object `ComposableSingletons$GeofenceSetupScreenKt` {

    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("Open Settings")
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text("Location is off")
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Text("Turn on location to place the geofence at your current position.")
    }

    internal val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text("Open Settings")
    }

    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    internal val `lambda-7`: @Composable () -> Unit = {
        Text("Location permission needed")
    }

    internal val `lambda-8`: @Composable () -> Unit = {
        Text("Allow location access in the app settings, or tap the map to choose the geofence centre.")
    }

    internal val `lambda-10`: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            tint = Color.Black
        )
    }
}
