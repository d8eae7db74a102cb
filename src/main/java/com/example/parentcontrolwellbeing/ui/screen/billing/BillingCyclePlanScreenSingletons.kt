package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Shared composable content of BillingCyclePlanScreen's parts: the back icon and the continue button text.
// Not named ComposableSingletons$BillingCyclePlanScreenKt: the Compose compiler gives that name to the
// singletons class it generates for BillingCyclePlanScreen.kt itself (a duplicate JVM class).
internal object BillingCyclePlanScreenSingletons {

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continue",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
