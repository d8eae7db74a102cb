/*
 * Header of the blacklist card, built as a composable lambda object that is invoked inside a
 * Column. It shows a title on the left, an add button on the right, and a thin grey rule
 * underneath. The button only sets the shared showDialog state to true. Any composable that reads
 * that same MutableState recomposes, and whatever shows the dialog has to set the value back to
 * false.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

// Card header: title, a button that opens the add-URL dialog, and a divider line
internal class WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure7x1x1(
    private val showDialog: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    /**
     * The ColumnScope argument is never used; the weight modifier below comes from the inner Row's
     * own RowScope.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // SpaceBetween pushes the button to the right edge. No end padding is set, so the
        // IconButton sits flush with that edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the button leaves, so a long title wraps
            // instead of pushing the button off the row.
            Row(
                modifier = Modifier.weight(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Add custom URLs to the Blacklist",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The click only flips the state. The dialog's visibility depends entirely on code
            // that observes showDialog.
            IconButton(
                onClick = { showDialog.value = true }
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null
                )
            }
        }
        // Modifier order matters here: padding comes before background, so the grey is drawn only
        // inside the 16dp insets on each side. The visible line is therefore 32dp shorter than the
        // card's width and 1dp tall.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)
                .background(Color.LightGray)
        )
    }
}
