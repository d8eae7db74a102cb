/*
 * Draws a month picker: a year header with arrows that step a shared year state, and a wrapping
 * grid of month cells that write the tapped month's name into a shared month state. Both states
 * belong to the caller, and reading them here makes this content recompose whenever either
 * changes. Months after currentMonth in currentYear are greyed out and can't be tapped, and the
 * selected month grows a blue circle behind it. Every clickable shares one interaction source and
 * draws no ripple.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

/**
 * isNextEnabled is fixed when the instance is built, so the forward arrow's state changes only
 * when the caller builds a new instance with a new value.
 */
internal class MonthPickerMonthPickerClosure4(
    private val interactionSource: MutableInteractionSource,
    private val isNextEnabled: Boolean,
    private val yearState: MutableState<Int>,
    private val months: List<String>,
    private val currentYear: Int,
    private val currentMonth: Int,
    private val monthState: MutableState<String>,
) {

    /**
     * As an operator invoke, an instance is called like a function, as picker(), inside composable
     * content.
     */
    @Composable
    operator fun invoke() {
        // The header stacks above the month grid. The backward arrow has no lower bound and keeps
        // lowering the year on every tap.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Year Header with arrows
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decrease Year Button
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .rotate(90f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { yearState.value = yearState.value - 1 }
                )

                // Current Year
                Text(
                    text = yearState.value.toString(),
                    modifier = Modifier
                        .padding(horizontal = 20.dp),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

                // Increase Year Button
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = "Next Year",
                    modifier = Modifier
                        .size(35.dp)
                        .rotate(-90f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = isNextEnabled
                        ) { yearState.value = yearState.value + 1 },
                    tint = if (isNextEnabled) Color.Black else Color.LightGray
                )
            }

            // Zero elevation draws no shadow, so the card serves only as a surface 30dp below the
            // header.
            Card(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth(),
                elevation = 0.dp
            ) {
                // Cells wrap onto new lines as width runs out. Each cell is 60dp with 16dp gaps,
                // so a 300dp row holds 4 cells (4×60 + 3×16 = 288), and a fifth would need 364dp.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    mainAxisAlignment = MainAxisAlignment.Center,
                    mainAxisSpacing = 16.dp,
                    crossAxisAlignment = FlowCrossAxisAlignment.Center,
                    crossAxisSpacing = 16.dp
                ) {
                    // Selection is matched by name, not index, and monthState keeps its name when
                    // the year changes. A month can stay selected after a year switch disables it.
                    months.forEachIndexed { index, month ->
                        val isSelected = monthState.value == month
                        // The index is compared directly with currentMonth. With currentMonth = 5
                        // in currentYear, indices 0–5 stay enabled and 6 onward are disabled. In
                        // any other year, no month is disabled.
                        val isDisabled = yearState.value == currentYear && index > currentMonth

                        // Disabling the clickable blocks the tap, so a disabled month can never
                        // become newly selected from here.
                        Box(
                            modifier = Modifier
                                .size(60.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = !isDisabled,
                                    onClick = { monthState.value = month }
                                )
                                .background(Color.Transparent),
                            contentAlignment = Alignment.Center
                        ) {
                            // The circle animates to 60dp when selected and to 0dp when not, over
                            // 500ms with no delay. Its colour turns transparent at once on
                            // deselection, so only the growth shows.
                            val circleSize by animateDpAsState(
                                targetValue = if (isSelected) 60.dp else 0.dp,
                                animationSpec = tween(500, 0, LinearOutSlowInEasing)
                            )

                            // Circle background for the selected month
                            Box(
                                modifier = Modifier
                                    .size(circleSize)
                                    .background(
                                        color = if (isSelected) Color.Blue else Color.Transparent,
                                        shape = CircleShape
                                    ),
                            )

                            // Month name
                            Text(
                                text = month,
                                color = when {
                                    // This branch comes before the disabled check, so a selected
                                    // month shows white on blue even if it is also disabled.
                                    isSelected -> Color.White
                                    // Reached only for unselected months, which fade to light grey
                                    // when tapping is blocked.
                                    isDisabled -> Color.LightGray
                                    else -> Color.Black
                                },
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}
