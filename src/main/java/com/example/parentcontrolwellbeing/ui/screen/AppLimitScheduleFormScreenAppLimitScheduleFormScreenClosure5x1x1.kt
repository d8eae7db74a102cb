/*
 * Renders one radio row per string in optionList, all bound to the shared selectedOption state.
 * Tapping a row or its radio button writes that row's string into the state. Every button reads
 * the same state, so the change recomposes the list and moves the check mark.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card content listing the options as radio rows; clicking a row or its radio button selects that option.
 */
class AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure5x1x1(
    val optionList: List<String>,
    val selectedOption: MutableState<String>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val optionList = optionList
        val selectedOption = selectedOption
        Column {
            // An empty optionList renders an empty Column.
            for (name in optionList) {
                // Keyed on name, so each option keeps the same click lambda across recompositions.
                val onRowClick: () -> Unit = remember(name) {
                    { selectedOption.value = name }
                }
                // The whole row is clickable, not just the button. SpaceBetween pushes the label
                // to the left edge and the radio button to the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onRowClick)
                        .padding(horizontal = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = name,
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 14.sp
                    )
                    val onRadioClick: () -> Unit = remember(name) {
                        { selectedOption.value = name }
                    }
                    // Selection is plain string equality: if the state holds "Weekdays", every row
                    // whose text is exactly "Weekdays" shows as checked, including duplicates.
                    RadioButton(
                        selected = selectedOption.value == name,
                        onClick = onRadioClick
                    )
                }
            }
        }
    }
}
