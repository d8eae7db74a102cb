/*
 * Supplies the top-bar icon button for the call and SMS monitoring screen; pressing it pops the
 * current entry off the navigation back stack, returning to the previous screen.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.navigation.NavController

internal class CallSmsMonitorEnabledScreenCallSmsMonitorEnabledScreenClosure1x1(
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // The icon drawing is not defined here; it comes from the shared lambda_2 held in the
        // screen's singleton holder.
        IconButton(
            onClick = { navController.popBackStack() },
            content = `ComposableSingletons$CallSmsMonitorEnabledScreenKt`.lambda_2
        )
    }
}
