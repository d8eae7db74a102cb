/*
 * Provides a shared title block: a Column arranged from the top and aligned to the start. It holds
 * one bold 18 sp line of text, coloured with the theme's onSurface value, which is read from
 * MaterialTheme when the lambda composes.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object AntiTheftLiveLocationScreenLambda1 {
    val INSTANCE: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = "Antitheft Live Location", color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                fontWeight = FontWeight.Bold)
        }
    }
}
