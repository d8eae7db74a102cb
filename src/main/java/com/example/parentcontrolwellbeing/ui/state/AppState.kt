package com.example.parentcontrolwellbeing.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/** State held at the root of the app: the root NavController. */
@Stable
class AppState(val navController: NavHostController)

@Composable
fun rememberAppState(
    navController: NavHostController = rememberNavController()
): AppState = remember(navController) { AppState(navController) }
