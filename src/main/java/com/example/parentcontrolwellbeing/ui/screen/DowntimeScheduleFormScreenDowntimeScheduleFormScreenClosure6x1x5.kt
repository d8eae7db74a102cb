/*
 * Draws a full-width row with a default downtime window as zero-padded "HH:MM – HH:MM" text and a
 * trailing arrow icon, used as composable content taking a ColumnScope. Its four times come from
 * MutableState holders, and reading them during composition makes the row recompose when any of
 * them changes.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Card content showing the default downtime window ("HH:MM – HH:MM") with a trailing arrow. */
class DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure6x1x5(
    private val defaultStartHourDelegate: MutableState<Int>,
    private val defaultStartMinuteDelegate: MutableState<Int>,
    private val defaultEndHourDelegate: MutableState<Int>,
    private val defaultEndMinuteDelegate: MutableState<Int>
) : @Composable (ColumnScope) -> Unit {
    /**
     * Each getter reads the state's current value on every access instead of caching it, so the
     * text always reflects the latest times.
     */
    private val defaultStartHour: Int
        get() = defaultStartHourDelegate.value
    private val defaultStartMinute: Int
        get() = defaultStartMinuteDelegate.value
    private val defaultEndHour: Int
        get() = defaultEndHourDelegate.value
    private val defaultEndMinute: Int
        get() = defaultEndMinuteDelegate.value

    @Composable
    override fun invoke(p1: ColumnScope) {
        // For example, 7, 5, 21 and 0 give "07:05 – 21:00"; values are not range-checked, so 24
        // prints as "24".
        val text =
            "${"%02d".format(defaultStartHour)}:${"%02d".format(defaultStartMinute)} – ${"%02d".format(defaultEndHour)}:${"%02d".format(defaultEndMinute)}"
        // SpaceBetween keeps the text at the left edge and the arrow at the right edge.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                fontSize = 15.sp)
            // A null contentDescription means accessibility services skip the arrow, leaving the
            // time text to carry the meaning.
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)

        }
    }
}
