/*
 * Draws the second card group on the same screen: a divider followed by a single SettingRow that
 * leads to the SMS detection records. Like the first group, it nests a top-arranged, start-aligned
 * Column inside the card's ColumnScope. It navigates through the NavController it holds, so both
 * groups share one back stack.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen

internal class CallSmsMonitorEnabledScreenCallSmsMonitorEnabledScreenClosure2x1x2(
    private val navController: NavController
) : @Composable (ColumnScope) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(cardScope: ColumnScope) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // The light grey divider marks this row off from the content above it in the card.
            Divider(
                modifier = Modifier,
                color = Color(0xFFE0E0E0),
            )
            // Each run of the lambda navigates to the SMS log history route, pushing one new
            // back-stack entry.
            SettingRow(
                R.drawable.ic_sms_detection,
                "SMS Detection Records",
                { navController.navigate(HomeDetailsScreen.SMSLogHistoryList.route) },
            )
        }
    }
}
