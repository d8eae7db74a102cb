/*
 * Renders the body of a downtime schedule form: a remarks field, a card for choosing a day mode,
 * and then either per-day settings or a single default time range. All state lives in MutableState
 * and SnapshotStateMap holders passed in from outside, so reading them here drives recomposition
 * and every write here reaches whoever else holds them. Each section is drawn by a separate
 * closure class that is built with the holders it needs and then invoked in place. Tapping the
 * default-range card copies the default hours and minutes into the shared temp fields, marks the
 * edit as a default edit, and only then raises the modal flag.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stores every state holder the form body needs as a field and implements the composable function
 * type taking PaddingValues, so an instance can be passed wherever such a content lambda is
 * expected.
 */
internal class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6(
    private val textFieldState: MutableState<TextFieldValue>,
    private val isHintVisible: MutableState<Boolean>,
    private val options: List<String>,
    private val selectedOption: MutableState<String>,
    private val weekDays: List<String>,
    private val enabledDays: SnapshotStateMap<String, Boolean>,
    private val dayTimeRanges: SnapshotStateMap<String, DayTimeRange>,
    private val selectedDayForTimeEdit: MutableState<String?>,
    private val tempStartHour: MutableState<Int>,
    private val tempStartMinute: MutableState<Int>,
    private val tempEndHour: MutableState<Int>,
    private val tempEndMinute: MutableState<Int>,
    private val showTimePickerModal: MutableState<Boolean>,
    private val isDefaultTimeEdit: MutableState<Boolean>,
    private val defaultStartHour: MutableState<Int>,
    private val defaultStartMinute: MutableState<Int>,
    private val defaultEndHour: MutableState<Int>,
    private val defaultEndMinute: MutableState<Int>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // Modifier order matters: the grey background covers the whole column, and because
        // verticalScroll comes before both paddings, the inner padding and the 10 dp margin become
        // part of the scrolled content rather than a fixed frame.
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = 10.dp, vertical = 10.dp)
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .border(0.8.dp, Color.LightGray, RoundedCornerShape(16.dp))
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Remarks",
                        modifier = Modifier.padding(end = 16.dp),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                    // CenterEnd alignment together with the End text alignment below keeps the
                    // remark text and its hint against the right edge, opposite the label.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The field shows whatever text is currently stored in textFieldState, so
                        // the displayed value changes only when the change handler writes back to
                        // that state.
                        val globalRemark: String = textFieldState.value.text
                        // Each edit is passed to StringInputLambda together with the text and
                        // hint-visibility holders and the value 5. The decoration box receives the
                        // same hint flag, so the hint and the field's state are driven by one
                        // shared holder.
                        BasicTextField(
                            globalRemark,
                            { newText: String -> StringInputLambda(textFieldState, isHintVisible, 5)(newText) },
                            Modifier
                                .fillMaxWidth()
                                .height(30.dp)
                                .padding(end = 10.dp),
                            textStyle = TextStyle(color = Color.Black, fontSize = 14.sp, textAlign = TextAlign.End),
                            singleLine = true,
                            decorationBox = { innerTextField -> DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x1x1x1x2(isHintVisible)(innerTextField) }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                "Customize Days",
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The mode-choice card gets the option list and the selected-option holder. Its
            // closure is invoked with the card's ColumnScope as receiver, so its rows stack
            // vertically inside the card.
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                content = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x2(options, selectedOption)(this) }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // This is an exact, case-sensitive string match. Any other value of selectedOption,
            // including an empty string, falls through to the default-range branch.
            if (selectedOption.value == "Customize") {
                // The per-day card receives the weekday list, both per-day maps, the
                // day-being-edited holder, the temp start and end fields and the modal flag. From
                // these it can pick a day, seed the temp values and open the picker itself.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    content = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x3(
                        weekDays,
                        enabledDays,
                        dayTimeRanges,
                        selectedDayForTimeEdit,
                        tempStartHour,
                        tempStartMinute,
                        tempEndHour,
                        tempEndMinute,
                        showTimePickerModal
                    )(this) }
                )
            } else {
                Text(
                    "Downtime",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The card body only displays the four default values. Editing them goes through
                // the click handler, which starts a picker session.
                Card(
                    Modifier.clickable {
                        // Seed the picker with the current default range before opening it
                        isDefaultTimeEdit.value = true
                        // The values are plain Ints, so the temp fields receive copies. Changing
                        // them in the picker leaves the defaults unchanged until something writes
                        // them back.
                        tempStartHour.value = defaultStartHour.value
                        tempStartMinute.value = defaultStartMinute.value
                        tempEndHour.value = defaultEndHour.value
                        tempEndMinute.value = defaultEndMinute.value
                        // The modal flag is set last, after isDefaultTimeEdit and all four temp
                        // values. All of these writes happen in one click handler, so the next
                        // recomposition sees the modal open with the seeded values already in
                        // place.
                        showTimePickerModal.value = true
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    content = { DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x5(
                        defaultStartHour,
                        defaultStartMinute,
                        defaultEndHour,
                        defaultEndMinute
                    )(this) }
                )
            }
        }
    }
}
