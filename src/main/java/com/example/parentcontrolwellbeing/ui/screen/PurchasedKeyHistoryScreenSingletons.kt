/*
 * Holds composable lambdas for the purchased-key history screen as object fields, so each lambda
 * is created once and the same instance is reused on every recomposition. The fields cover a red
 * icon that clears the month filter, an icon that opens it, a centered loading spinner row for a
 * lazy list, and a call that builds the whole screen.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

@Suppress("ktlint:standard:backing-property-naming")
internal object PurchasedKeyHistoryScreenSingletons {
    /**
     * Points at another object rather than an inline lambda, so that object must itself fit the
     * no-argument composable function type for this assignment to compile.
     */
    internal val lambda_1: @Composable () -> Unit =
        ComposableSingletonsPurchasedKeyHistoryScreenKtClosure

    // Icon that clears the active month filter
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Clear filter",
            modifier = Modifier.size(22.dp),
            tint = Color.Red,
        )
    }

    // Icon that opens the month filter
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.CalendarMonth,
            contentDescription = "Filter by month",
            modifier = Modifier.size(26.dp),
        )
    }

    // Loading row shown at the end of the list
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.dp),
            contentAlignment = Alignment.Center,
            content = {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                )
            },
        )
    }

    /**
     * Builds the whole history screen, handing it a NavController created and remembered right
     * here by rememberNavController rather than one passed in by a caller.
     */
    internal val lambda_5: @Composable () -> Unit = {
        PurchasedKeyHistoryScreen(rememberNavController())
    }
}
