/*
 * Wraps a NavHostController as a composable destination body that draws HomeScreen, so an instance
 * can be handed straight to composable(...).
 */
package com.example.parentcontrolwellbeing.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.parentcontrolwellbeing.ui.screen.HomeScreen

internal class HomeNavGraphHomeNavGraphClosure1x1x1(private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The scope and back-stack entry go unused, so route arguments are ignored.
        HomeScreen(navController)
    }
}
