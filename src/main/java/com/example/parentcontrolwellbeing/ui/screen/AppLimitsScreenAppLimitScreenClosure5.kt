/*
 * Returns a composable slot holding the add-schedule button. The button sits in a full-width box
 * padded 5 dp on the sides and 10 dp top and bottom, and a tap navigates to the app limits list
 * route.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

internal fun AppLimitsScreenAppLimitScreenClosure5(navController: NavController): @Composable () -> Unit = {
  Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 10.dp)
    ) {
        // The closure captures the navigation target, so callers only need to pass in a
        // NavController.
        AddScheduleButton(
        onClick = { navController.navigate(HomeDetailsScreen.AppLimitsListScreen.route) }
      )
    }
}
