/*
 * Shows the current address as a single row: a small location pin, an 8 dp gap, then the text from
 * the shared address state. The text reads addressTextState.value during composition, so the row
 * recomposes whenever that state changes.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class GeofenceSetupScreenGeofenceSetupScreenClosure12x1x2x1x2x1(private val addressTextState: MutableState<String>) :
    @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With contentDescription set to null, the icon is treated as decorative.
            // Accessibility services skip it and announce only the address text.
            Icon(
                Icons.Default.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text all the width left after the icon and the spacer. With
            // maxLines set to 1 and Ellipsis overflow, a long address is cut to one line ending in
            // an ellipsis. Without this, the text would push the row wider.
            Text(
                text = addressTextState.value,
                modifier = Modifier.weight(1.0f),
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
