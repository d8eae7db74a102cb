/*
 * Builds the downtime form's top bar title as a composable function object, where the edit flag
 * fixed at construction picks which of two title strings is drawn.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Title of the downtime form's top app bar.
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure5x1(
    private val isEditMode: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = if (isEditMode) "Edit Downtime" else "Downtime",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
