package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

internal class AppDetectionManagementAppDetectionManagementScreenClosure1x1(
    private val navController: NavController,
) : (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(
            onClick = { navController.popBackStack() },
            content = `ComposableSingletons$App_Detection_ManagementKt`.`lambda-2`,
        )
    }
}
