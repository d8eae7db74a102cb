/*
 * Supplies the content of a button row, a label that changes with one Boolean. The caller passes
 * the loading flag when it builds the instance, and the RowScope it receives is unused.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composes the send button label, showing progress while verification is running.
internal class MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2x1x4(
    private val isLoading: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p0: RowScope) {
        // While loading, a 24dp spinner replaces the label instead of sitting beside it, so the
        // two never show together.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.Blue,
                strokeWidth = 2.dp
            )
        } else {
            Text(text = "Send Verification Code", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
