/*
 * Renders a single-choice list inside a column-scoped card slot and stores the chosen string in a
 * shared MutableState. Each option becomes a full-width row. Clicking the row or its radio button
 * sets that state to the option. The radio's selected flag reads the state during composition, so
 * any change recomposes the rows and the rows matching the new value show as selected.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content listing the options as rows, each selectable by tapping the row or its radio button.
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x2(
    private val options: List<String>,
    private val selectedOption: MutableState<String>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column {
            // Rows follow list order. An empty list yields an empty column, and duplicate strings
            // would both appear selected together.
            for (option in options) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selectedOption.value = option }
                        .padding(horizontal = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = option,
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 14.sp
                    )
                    // This makes the same write as the row click, so tapping the radio itself also
                    // selects. Selection is decided by plain string equality with the shared
                    // value.
                    RadioButton(
                        selected = selectedOption.value == option,
                        onClick = { selectedOption.value = option }
                    )
                }
            }
        }
    }
}
