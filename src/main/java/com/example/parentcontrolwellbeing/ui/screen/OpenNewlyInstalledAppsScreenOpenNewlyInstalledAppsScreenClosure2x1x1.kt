/*
 * Shows a two-option choice inside a card, backed by a `MutableState<String>` that the caller
 * owns. Each row's checkbox is checked when the state equals that row's label. Tapping either box
 * writes that label into the state, and recomposition then unchecks the other.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content: two rows with checkboxes that act as a single choice between "Allow" and "Don't Allow".
internal class OpenNewlyInstalledAppsScreenOpenNewlyInstalledAppsScreenClosure2x1x1(
    private val selectedOption: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // `SpaceBetween` across the full width puts the label at the start and the checkbox at the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Allow",
                color = Color.Black,
                fontSize = 16.sp,
            )
            // The new Boolean is ignored, so tapping an already checked box stores "Allow" again
            // and it stays checked. For example, if the state is "Don't Allow", tapping here sets
            // "Allow" and both rows swap on recomposition.
            Checkbox(
                checked = selectedOption.value == "Allow",
                onCheckedChange = { allowSelected ->
                    selectedOption.value = "Allow"
                },
            )
        }
        // The divider's 10dp inset is slightly wider than the rows' 16dp padding.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 10.dp),
            color = Color.LightGray,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Don't Allow",
                color = Color.Black,
                fontSize = 16.sp,
            )
            // This box mirrors the first one. If the starting value matches neither literal, both
            // boxes start unchecked until one is tapped.
            Checkbox(
                checked = selectedOption.value == "Don't Allow",
                onCheckedChange = { dontAllowSelected ->
                    selectedOption.value = "Don't Allow"
                },
            )
        }
    }
}
