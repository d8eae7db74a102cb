/*
 * Hosts the app's navigation starting at the "home" route and hands route registration to
 * buildNavGraph. Of the three routes, only the home screen receives the shared
 * ParentControlViewModel; the search and profile screens are built with no arguments.
 */
package com.example.parentcontrolwellbeing.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.example.parentcontrolwellbeing.ui.components.ProfileScreen
import com.example.parentcontrolwellbeing.ui.components.SearchScreen
import com.example.parentcontrolwellbeing.ui.screen.ParentControlScreen
import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel
import androidx.navigation.NavGraphBuilder

/**
 * Navigačný graf aplikácie
 */
@Composable
fun NavigationGraph(
    navController: NavHostController,
    viewModel: ParentControlViewModel,
    modifier: Modifier = Modifier
) {
    NavHost(
        navController = navController,
        startDestination = "home"
    ) {
        // "this" is the NavHost's NavGraphBuilder, passed explicitly so buildNavGraph can add
        // routes outside the lambda.
        buildNavGraph(viewModel, this)
    }
}

// The three destinations (also ParentControlNavAction 0)
fun buildNavGraph(viewModel: ParentControlViewModel, builder: NavGraphBuilder) {
    // with(builder) lets composable(...) be called on the builder without naming it on each call.
    with(builder) {
        composable("home") {
            ParentControlScreen(viewModel)
        }
        composable("search") {
            SearchScreen()
        }
        composable("profile") {
            ProfileScreen()
        }
    }
}
