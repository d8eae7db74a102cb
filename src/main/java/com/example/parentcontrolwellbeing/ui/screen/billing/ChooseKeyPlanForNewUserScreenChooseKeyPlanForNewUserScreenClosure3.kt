/*
 * Renders the Continue button of the key-plan selection screen and turns the chosen plans into a
 * navigation to the billing-cycle route. Every input comes in through the constructor. The loading
 * and validity flags and both plan lists are plain values fixed for this instance. The selected
 * indices and the typed children and device counts are state holders, read only when the button is
 * clicked. The enabled flag gates clicks only roughly, so the click handler checks each plan type
 * against its list again before it builds the route arguments.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

internal class ChooseKeyPlanForNewUserScreenChooseKeyPlanForNewUserScreenClosure3(
    private val isLoading: Boolean,
    private val isParentValid: Boolean,
    private val isAntitheftValid: Boolean,
    private val parentPlanList: List<GetSubscriptionPriceResponse>,
    private val antitheftPlanList: List<GetSubscriptionPriceResponse>,
    private val navController: NavController,
    private val selectedParentPlanIndex: MutableIntState,
    private val selectedAntitheftPlanIndex: MutableIntState,
    private val numberOfChildren: MutableState<String>,
    private val numberOfDevices: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            // The button is enabled when not loading, at least one plan type is valid and at least
            // one list is non-empty. Indices are looked up with getOrNull, so an index outside its
            // list, such as 3 in a list of three plans, gives null and makes that plan type
            // invalid instead of throwing. If both types end up invalid, the click does nothing
            // even though the button looked enabled.
            Button(
                onClick = {
                    val selectedParentPlan = parentPlanList.getOrNull(selectedParentPlanIndex.intValue)
                    val selectedAntitheftPlan = antitheftPlanList.getOrNull(selectedAntitheftPlanIndex.intValue)

                    val hasValidParentSelection = isParentValid && selectedParentPlan != null
                    val hasValidAntitheftSelection = isAntitheftValid && selectedAntitheftPlan != null

                    // Navigate only when at least one plan type has a valid selection
                    if (hasValidParentSelection || hasValidAntitheftSelection) {
                        // Fields of a missing plan fall back to 0, 0.0 or an empty name. A valid
                        // parent plan with numberOfChildren "abc" sends 0 children, because
                        // toIntOrNull returns null. An antitheft plan that is selected but not
                        // valid still sends its name, days, price and id, while numberOfDevices is
                        // forced to 0.
                        navController.navigate(
                            HomeDetailsScreen.BillingCyclePlanScreen.createRoute(
                                // Parent params
                                numberOfChildren = if (hasValidParentSelection) numberOfChildren.value.toIntOrNull() ?: 0 else 0,
                                parentPackageName = selectedParentPlan?.packageName ?: "",
                                parentNumberOfDays = selectedParentPlan?.numberOfDays ?: 0,
                                parentPackagePrice = selectedParentPlan?.packagePrice ?: 0.0,
                                parentPackageId = selectedParentPlan?.id ?: 0,
                                // Antitheft params
                                numberOfDevices = if (hasValidAntitheftSelection) numberOfDevices.value.toIntOrNull() ?: 0 else 0,
                                antitheftPackageName = selectedAntitheftPlan?.packageName ?: "",
                                antitheftNumberOfDays = selectedAntitheftPlan?.numberOfDays ?: 0,
                                antitheftPackagePrice = selectedAntitheftPlan?.packagePrice ?: 0.0,
                                antitheftPackageId = selectedAntitheftPlan?.id ?: 0
                            )
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp),
                enabled = !isLoading && (isParentValid || isAntitheftValid) && (parentPlanList.isNotEmpty() || antitheftPlanList.isNotEmpty()),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = orangeColor,
                    contentColor = Color.White
                )
            ) {
                Text(text = "Continue")
            }
        }
    }
}
