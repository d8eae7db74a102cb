/*
 * Draws a full-width button in OrangeColor that navigates to the route built by
 * HomeDetailsScreen.BillingDetailsScreen.createRoute. The constructor captures five fields for the
 * parent plan and five for the anti-theft plan, plus a show flag for each plan. On click, a plan's
 * fields are forwarded only when its flag is true; otherwise zero values and an empty name take
 * their place. The final route argument is always false, and the button label comes from
 * BillingCyclePlanScreenSingletons.lambda_3.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

/**
 * Only the click handler reads these values, so the route is built from what was captured when
 * this instance was constructed.
 */
internal class BillingCyclePlanScreenBillingCyclePlanScreenClosure2(
    private val navController: NavController,
    private val showParent: Boolean,
    private val parentPackageId: Int,
    private val parentPackageName: String,
    private val numberOfChildren: Int,
    private val parentPackagePrice: Double,
    private val parentNumberOfDays: Int,
    private val showAntitheft: Boolean,
    private val antitheftPackageId: Int,
    private val antitheftPackageName: String,
    private val numberOfDevices: Int,
    private val antitheftPackagePrice: Double,
    private val antitheftNumberOfDays: Int,
) {
    @Composable
    operator fun invoke() {
        // The 24dp side padding and 20dp vertical padding are applied to the Box, outside the
        // button, so the button's fillMaxWidth fills only the padded width.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
        ) {
            // Example: with showParent true, showAntitheft false and a parent id of 3, the route
            // gets 3, the parent name, child count, price and days, followed by 0, an empty name,
            // 0, 0.0 and 0 in the five anti-theft slots.
            Button(
                onClick = {
                    // Plans that are not shown are passed on with empty values
                    navController.navigate(
                        HomeDetailsScreen.BillingDetailsScreen.createRoute(
                            if (showParent) parentPackageId else 0,
                            if (showParent) parentPackageName else "",
                            if (showParent) numberOfChildren else 0,
                            if (showParent) parentPackagePrice else 0.0,
                            if (showParent) parentNumberOfDays else 0,
                            if (showAntitheft) antitheftPackageId else 0,
                            if (showAntitheft) antitheftPackageName else "",
                            if (showAntitheft) numberOfDevices else 0,
                            if (showAntitheft) antitheftPackagePrice else 0.0,
                            if (showAntitheft) antitheftNumberOfDays else 0,
                            false,
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth().height(58.dp),
                shape = RoundedCornerShape(16.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = OrangeColor,
                        contentColor = Color.White,
                    ),
                content = BillingCyclePlanScreenSingletons.lambda_3,
            )
        }
    }
}
