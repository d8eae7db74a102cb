/*
 * Lays out one full-width row with the label "Add Phone Number" on the left and a 22dp add-circle
 * drawable at the right edge. It is built as a composable object that takes a ColumnScope
 * argument, so it can serve as the content of a column-style container.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.R

internal object ComposableSingletonsCallSmsCallBlacklistScreenKtClosure3 : @Composable (ColumnScope) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(cardScope: ColumnScope) {
        // Because clickable comes before padding in the modifier chain, the touch and ripple area
        // includes the 16dp by 14dp padding rather than only the text and icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // The row is clickable but its click handler does nothing
                .clickable { }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left after the 22dp icon. This pushes the
            // icon to the end edge, so a long label wraps instead of pushing the icon out.
            Text(
                "Add Phone Number",
                modifier = Modifier.weight(1.0f),
                color = Color.Black,
                fontSize = 15.sp
            )
            // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(R.drawable.round_add_circle),
                contentDescription = "Next",
                modifier = Modifier.size(22.dp),
                tint = Color.Unspecified
            )
        }
    }
}
