/*
 * Renders the list header as a composable function value that takes no arguments. It shows a bold
 * 20sp title above a smaller count of the geofences in the list given at construction.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse

/* ──────────────────────────────
   HEADER — title and safe zone count
────────────────────────────── */
internal class ChildGeofenceListScreenChildGeofenceListScreenClosure3x1(
    private val geofenceList: List<GeofenceByChildIdResponse>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            Text(
                "Geofences",
                color      = TextPrimary,
                fontSize   = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Singular only when the size is exactly 1: a size of 1 gives "1 safe zone", while 0
            // and 3 give "0 safe zones" and "3 safe zones".
            Text(
                "${geofenceList.size} safe zone${if (geofenceList.size == 1) "" else "s"}",
                color    = TextSub,
                fontSize = 12.sp
            )
        }
    }
}
