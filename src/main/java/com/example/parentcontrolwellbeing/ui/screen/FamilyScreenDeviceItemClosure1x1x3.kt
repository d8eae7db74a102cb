/*
 * Draws a device's key validity period as one full-width row, with the start date on the left and
 * the end date on the right, each value formatted by Utils.formatDate. It is a composable taking
 * ColumnScope, so the caller runs it inside a Column, though the scope argument itself is never
 * used.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.utils.Utils

/**
 * Holds only the device whose keyStartDate and keyEndDate are shown, and keeps no state across
 * recompositions, so passing a different device redraws with its dates.
 */
class FamilyScreenDeviceItemClosure1x1x3(
    private val device: Device
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // SpaceBetween pushes the two date columns to opposite edges, and Top alignment keeps both
        // labels level even when one value is taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Start Date",
                    color = Color.Gray,
                    fontSize = 10.sp  // Smaller label
                )
                Text(
                    text = Utils.formatDate(device.keyStartDate),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp, // Smaller value
                    fontWeight = FontWeight.Medium
                )
            }
            // End alignment right-justifies the end label and its value so this column mirrors the
            // start column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = "End Date",
                    color = Color.Gray,
                    fontSize = 10.sp  // Smaller label
                )
                Text(
                    text = Utils.formatDate(device.keyEndDate),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

    }
}
