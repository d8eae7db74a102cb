/*
 * Holds the NavController it was built with and draws a back arrow button that pops the top
 * destination off that controller's back stack on every click.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Navigation icon of the top app bar: pops the back stack when clicked.
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x2(
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The "Back" content description is the label that accessibility services announce for
        // this icon-only button.
        IconButton(
            onClick = { navController.popBackStack() },
            content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        )
    }
}
