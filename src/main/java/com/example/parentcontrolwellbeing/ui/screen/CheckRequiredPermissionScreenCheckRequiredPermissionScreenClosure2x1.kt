package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Navigation icon of the permission screen: a button that pops the back stack.
 */
class CheckRequiredPermissionScreenCheckRequiredPermissionScreenClosure2x1(
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // popBackStack returns false and leaves the screen shown when the back stack has no entry
        // to pop.
        IconButton(
            onClick = { navController.popBackStack() },
            content = ComposableSingletonsCheckRequiredPermissionScreen.lambda_2,
        )
    }
}
