/*
 * Adds the returning-user graph under Graph.RETURNING_USER_AUTH; its only destination, the PIN
 * screen, is also its start, so navigating to the graph route opens PIN entry.
 */
package com.example.parentcontrolwellbeing.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager
import com.example.parentcontrolwellbeing.ui.screen.EnterPinScreen

fun NavGraphBuilder.returningUserAuthNavGraph(
    navController: NavHostController,
    biometricPromptManager: BiometricPromptManager,
    parentId:Int,
) {
    // We use navigation {} here.
    navigation(
        startDestination = ReturningUserScreen.EnterPin.route, 
        route = Graph.RETURNING_USER_AUTH
    ) {
        
        // parentId is captured when the graph is built, not read from the back-stack entry, so
        // this route carries no id, unlike AuthScreen.EnterPin.createRoute.
        composable(route = ReturningUserScreen.EnterPin.route) {
            EnterPinScreen(
                navController = navController,
                userId = parentId,
                biometricPromptManager = biometricPromptManager,
                isReturningUser = true,
                title = "Welcome Back"
            )
        }

    }
}
