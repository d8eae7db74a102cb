/*
 * Supplies a back button as a composable function value: tapping it pops the navigation
 * controller's back stack, and its icon content comes from a separately defined composable.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/* ──────────────────────────────
   BACK BUTTON — pops the current screen
────────────────────────────── */
internal class ChildGeofenceListScreenChildGeofenceListScreenClosure3x2(
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconButton(onClick = { navController.popBackStack() }) {
            ComposableSingletonsChildGeofenceListScreenKtClosure()
        }
    }
}
