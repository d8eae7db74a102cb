/*
 * Fills a column with one padded red line of text, using the message fixed when the instance is
 * built.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Renders the error text inside the error card.
internal class MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2x1x5(
    private val errorMessage: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p0: ColumnScope) {
        // An empty errorMessage still takes up the 12dp padding on every side.
        Text(
            text = errorMessage,
            modifier = Modifier.padding(12.dp),
            color = Color(0xFFD32F2F),
            fontSize = 13.sp
        )
    }
}
