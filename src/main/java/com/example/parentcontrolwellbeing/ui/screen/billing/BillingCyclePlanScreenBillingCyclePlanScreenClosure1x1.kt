/*
 * Renders an icon button that, on click, creates a PopBackAction for the held NavController with
 * the argument 0 and invokes it immediately, with the icon drawn by
 * BillingCyclePlanScreenSingletons.lambda_2.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class BillingCyclePlanScreenBillingCyclePlanScreenClosure1x1(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { PopBackAction(navController, 0)() },
            content = BillingCyclePlanScreenSingletons.lambda_2,
        )
    }
}
