/*
 * Provides a shared 20 dp icon drawn from the ic_location_history drawable. Setting tint to
 * Color.Unspecified makes Icon apply no tint, so the drawable keeps its own colors.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.parentcontrolwellbeing.R

internal object AntiTheftLiveLocationScreenLambda3 {
    val INSTANCE: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_location_history),
            contentDescription = "Child Location History",
            modifier = Modifier.size(size = 20.dp),
            tint = Color.Unspecified,
        )
    }
}
