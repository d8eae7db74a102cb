/*
 * Shows a month-and-year picker dialog whose selection state is remembered in MonthPicker itself,
 * outside the dialog, so a pick persists while showDialog is toggled. The month is held as a
 * three-letter label and the year as an Int. Both holders go to the content closure and to
 * onMonthConfirmed, which reads them at click time and reports a 1-based month. A LaunchedEffect
 * keyed on year pulls the month back to initialMonth whenever the year returns to initialYear with
 * a later month chosen.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState

/**
 * initialMonth is a 0-based index into months (0 = JAN, 11 = DEC), and values outside 0..11 throw
 * on first composition, yet confirmButtonCLicked receives a 1-based month.
 */
@Composable
fun MonthPicker(
    showDialog: Boolean,
    initialMonth: Int,
    initialYear: Int,
    confirmButtonCLicked: (Int, Int) -> Unit,
    cancelClicked: () -> Unit
) {

    // List position is the 0-based month used by initialMonth and recovered with indexOf in the
    // effect and in onMonthConfirmed, so the order must stay January to December.
    val months = listOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")

    // Remembered without keys, so later changes to initialMonth or initialYear do not reset the
    // selection while MonthPicker stays composed. The label, not its index, is stored, which is
    // why later code maps back with indexOf.
    val monthState = remember { mutableStateOf(months[initialMonth]) }
    var month by monthState

    val yearState = remember { mutableStateOf(initialYear) }
    // Only read here. yearState itself is handed on to the content closure and to
    // onMonthConfirmed.
    val year by yearState

    // Keep the selected month from going past the initial month within the initial year
    LaunchedEffect(year) {

        // Runs on first composition and again on every year change. Example: initialMonth 5 (JUN),
        // the year is moved earlier, SEP (index 8) is picked, then the year returns to
        // initialYear; 8 > 5, so month becomes JUN.
        val selectedMonthIndex = months.indexOf(month)
        if (year == initialYear && selectedMonthIndex > initialMonth) {
            month = months[initialMonth]
        }
    }

    // Remembered so the same instance reaches the content closure on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // True only when the selected year is before initialYear: initialYear - 1 gives true,
    // initialYear gives false. It is recomputed from year on each recomposition.
    val isCurrentYear = year < initialYear

    // When this is false nothing is drawn, but the remembered month and year above are kept.
    if (showDialog) {
        // Dismissing the dialog and pressing the CANCELL button both call cancelClicked, and
        // neither reports anything to confirmButtonCLicked.
        AlertDialog(
            onDismissRequest = { cancelClicked() },
            buttons = {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier.fillMaxWidth().padding(end = 20.dp, bottom = 30.dp)
                ) {
                    OutlinedButton(
                        onClick = {
                            cancelClicked()
                        },
                        modifier = Modifier.padding(end = 20.dp),
                        shape = CircleShape,
                        border = BorderStroke(width = 1.dp, color = Color.Transparent),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = Color.Transparent
                        )
                    ) {

                        UseCompactSpecificTextUI(
                            text = "CANCELL",
                            textStyle = ChildMonitorTheme.SimpleMediumStarkBlueW700TextStyle.short,
                            modifier = Modifier.width(IntervalIndicatorHeight.short)
                        )
                    }

                    // Passes the state holders, not their current values, so the month and year
                    // sent are those at the moment of the click.
                    OutlinedButton(
                        onClick = { onMonthConfirmed(confirmButtonCLicked, months, monthState, yearState) },
                        modifier = Modifier.padding(end = 20.dp),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, Color.Blue),
                        colors = ButtonDefaults.outlinedButtonColors(
                            backgroundColor = Color.Transparent
                        )
                    ) {
                        UseCompactSpecificTextUI(
                            text = "OK",
                            textStyle = ChildMonitorTheme.SimpleMediumStarkBlueW700TextStyle.short,
                            modifier = Modifier.width(IntervalIndicatorHeight.short)
                        )
                    }
                }
            },
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ChildMonitorTheme.DialogCardPadding.short)
                ) {

                    UseCompactSpecificTextUI(
                        text = "Select Month - year",
                        textStyle = ChildMonitorTheme.TitleTextStyle.short,
                        modifier = Modifier.padding(horizontal = ChildMonitorTheme.Padding.short)
                    )
                }
            },
            text = { MonthPickerMonthPickerClosure4(
                interactionSource,
                isCurrentYear,
                yearState,
                months,
                initialYear,
                initialMonth,
                monthState
            )() },
            shape = RoundedCornerShape(10),
            backgroundColor = Color.White,
        )
    }
}

// OK button: hands the picked month (1-12) and year to the caller (also DeviceItemLambda 1)
fun onMonthConfirmed(
    confirmButtonCLicked: (Int, Int) -> Unit,
    months: List<String>,
    monthState: MutableState<String>,
    yearState: MutableState<Int>
) {
    // indexOf gives the 0-based position and + 1 makes it 1-based: MAR is index 2 and is reported
    // as 3. A label not in months gives -1 + 1 = 0.
    confirmButtonCLicked(months.indexOf(monthState.value) + 1, yearState.value)
}
