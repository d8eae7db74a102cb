/*
 * Registers the nested graph "set_pin_flow_graph", which RootNavGraph uses as its start when a JWT
 * and a parentId exist but no MPIN; its single destination shows SetPinScreen.
 */
package com.example.parentcontrolwellbeing.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.example.parentcontrolwellbeing.ui.screen.SetPinScreen

fun NavGraphBuilder.setPinFlowNavGraph(
    navController: NavHostController,
    parentId: Int
) {
    navigation(
        startDestination = SetPinFlowScreen.SetPin.route,
        route = "set_pin_flow_graph"
    ) {

        composable(route = SetPinFlowScreen.SetPin.route) {
            // The root's parentId is passed through as childId.
            SetPinScreen(
                navController = navController,
                childId = parentId
            )
        }
    }
}
