/*
 * Draws the billing details back button, which is an arrow icon and the label Back inside a text
 * button. Tapping it clears the shared selection view model and then pops the navigation back
 * stack, so the selection is reset whenever the user leaves this way.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel

internal class BillingDetailsScreenBillingDetailsScreenClosure6x1(
    private val sharedViewModel: SelectedKeysSharedViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // clear() runs before popBackStack(), so the selection is reset even if popBackStack finds
        // nothing to pop and returns false.
        TextButton(onClick = {
            sharedViewModel.clear()
            navController.popBackStack()
        }) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_circle_left),
                contentDescription = "Back",
                tint = Color.Unspecified,
                modifier = Modifier.size(24.dp)
            )
            Text("Back")
        }
    }
}
