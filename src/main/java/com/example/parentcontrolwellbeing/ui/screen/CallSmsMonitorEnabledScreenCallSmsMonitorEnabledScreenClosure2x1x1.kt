/*
 * Draws the first group of rows inside a card on the call and SMS monitoring screen. It is a
 * composable lambda over the card's ColumnScope, and it holds the screen's NavController. Inside,
 * a nested Column stacks two SettingRow entries from the top, aligned to the start edge. Each
 * entry gets an icon, a label and a lambda that navigates to its own detail route.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

internal class CallSmsMonitorEnabledScreenCallSmsMonitorEnabledScreenClosure2x1x1(
    private val navController: NavController
) : @Composable (ColumnScope) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This lambda pushes the contact list route onto the back stack, so the back button
            // built in the first closure can pop it later.
            SettingRow(
                R.drawable.contact_phone,
                "Contact Phone List",
                { navController.navigate(HomeDetailsScreen.ContactList.route) },
            )
            SettingRow(
                R.drawable.rounded_mobile_check,
                "Call Log History List",
                { navController.navigate(HomeDetailsScreen.CallLogHistoryList.route) },
            )
        }
    }
}
