/*
 * Draws a text button labelled Create Geofence that navigates through the given NavController to
 * the geofence setup destination, using its fixed route with no arguments.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

class AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure5x1x4(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = {
                navController.navigate(HomeDetailsScreen.GeofenceSetup.route)
            }
        ) {
            Text("Create Geofence")
        }
    }
}
