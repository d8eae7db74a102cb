/*
 * Renders two icon buttons for a top app bar's action row. Each navigates to a fixed
 * HomeDetailsScreen route: the place icon opens the geofence list and the date-range icon opens
 * the child's activity history.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

/**
 * Top-bar actions for the live location screen: the geofence list and the child's activity history.
 *
 * @param navController Navigation controller.
 */
internal class ChildLiveLocationScreenChildLiveLocationScreenClosure6x2(
    private val navController: NavController
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Navigation uses default options, so each tap pushes a new entry onto the back stack. Two
        // quick taps can stack the same screen twice.
        IconButton(onClick = { navController.navigate(HomeDetailsScreen.GeofenceList.route) }) {
            Icon(Icons.Filled.Place, contentDescription = null)
        }
        IconButton(onClick = { navController.navigate(HomeDetailsScreen.ChildActivityHistory.route) }) {
            Icon(Icons.Filled.DateRange, contentDescription = null)
        }
    }
}
