/*
 * Builds a back-arrow icon button as a composable lambda that a screen can drop into a slot.
 * Tapping the button pops the navigation back stack.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * The trailing Unit makes the click handler return Unit, which throws away the Boolean that
 * popBackStack returns.
 */
internal fun AppLimitsScreenAppLimitScreenClosure4x1(navController: NavController): @Composable () -> Unit = {
  val back = { navController.popBackStack(); Unit }
    IconButton(onClick = back) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
