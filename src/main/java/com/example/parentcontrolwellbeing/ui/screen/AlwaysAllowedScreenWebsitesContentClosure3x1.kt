/*
 * A composable lambda object that draws a full-width row with a fixed label on the left and an add
 * icon button on the right. Pressing the button sets the shared boolean state, which the caller
 * passes in, to true. This code only ever sets that state to true; setting it back to false is
 * left to the caller.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card header for the websites whitelist; the add button opens the dialog.
internal class AlwaysAllowedScreenWebsitesContentClosure3x1(
    private val showDialog: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // SpaceBetween spreads the label and the button to opposite edges. Padding is set only at
        // the start, top and bottom, so the button sits against the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the label all the width the button does not use, so a long
            // label wraps instead of pushing the button out of view.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Add URLs to the Whitelist",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Writing the state recomposes whatever composable reads it.
            IconButton(
                onClick = { showDialog.value = true }
            ) {
                // The content description gives screen readers a label for this button, which has
                // only an icon.
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Add URL",
                    tint = Color.Black
                )
            }
        }
    }
}
