/*
 * Draws a history icon button that opens the anti-theft location activity history. It builds the
 * route from the device id captured at construction, so every press targets that same device.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

class AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenClosure4x2(
    private val navController: NavController,
    private val deviceId: Int
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        IconButton(
            onClick = {
                navController.navigate(
                    HomeDetailsScreen.AntiTheftLocationActivityHistoryScreen.createRoute(deviceId)
                )
            }
        ) {
            Icon(
                imageVector = Icons.Filled.History,
                contentDescription = "Activity History"
            )
        }
    }
}
