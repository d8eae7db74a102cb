/*
 * Holds the root graph's home destination lambda, which collects NavigationIntentManager's pending
 * destination and child id as Compose state and passes both into HomeScreenNew, so a change to
 * either recomposes the home screen.
 */
package com.example.parentcontrolwellbeing.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import com.example.parentcontrolwellbeing.helper.NavigationIntentManager
import com.example.parentcontrolwellbeing.ui.screen.HomeScreenNew

object ComposableSingletons {
  // Home destination of the root graph; hands any pending destination over to the home screen.
  val homeEntry: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val pendingDest by NavigationIntentManager.pendingDestination.collectAsState()
    val pendingChildId by NavigationIntentManager.pendingChildId.collectAsState()
    LaunchedEffect(pendingDest) {
      // The effect reruns whenever pendingDest changes; "child_live_location" is consumed here at
      // once, while other values wait until HomeScreenNew calls onNavigationHandled.
      if (pendingDest == "child_live_location") {
        NavigationIntentManager.consume()
      }
    }
    HomeScreenNew(
            startDestinationExternal = pendingDest,
            pendingChildId = pendingChildId,
            onNavigationHandled = { NavigationIntentManager.consume() },
    )
  }
}
