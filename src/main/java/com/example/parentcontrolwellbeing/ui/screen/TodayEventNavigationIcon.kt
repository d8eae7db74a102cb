package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

//Navigation back function
private fun navigateBack(navController: NavController) {
    // popBackStack returns false when there is nothing to pop; that result is ignored here.
    navController.popBackStack()
}

//Top bar navigation icon that pops the back stack
@Composable
internal fun TodayEventNavigationIcon(
    navController: NavController,
    icon: @Composable () -> Unit
) {
    IconButton(onClick = { navigateBack(navController) }) {
        icon()
    }
}
