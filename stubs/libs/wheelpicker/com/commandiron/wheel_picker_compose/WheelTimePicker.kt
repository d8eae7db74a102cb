// Stand-in for WheelPickerCompose (com.commandiron:WheelPickerCompose), because that library is not served.
// Only WheelTimePicker(modifier, startTime, onSnappedTime) is called by the app. Each of the two wheels
// (hours 0-23, minutes 0-59) shows the previous, the selected and the next value; tapping the previous or
// the next value turns the wheel one step (wrapping around). As in the library, onSnappedTime is called
// with the time the wheels rest on: once when the picker is first shown, then after every turn.
package com.commandiron.wheel_picker_compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalTime

@Composable
fun WheelTimePicker(
    modifier: Modifier = Modifier,
    startTime: LocalTime = LocalTime.now(),
    onSnappedTime: (snappedTime: LocalTime) -> Unit = {},
) {
    var time by remember { mutableStateOf(LocalTime.of(startTime.hour, startTime.minute)) }
    val currentOnSnappedTime by rememberUpdatedState(onSnappedTime)
    LaunchedEffect(time) { currentOnSnappedTime(time) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Wheel(label = "hour", value = time.hour, count = 24) { time = time.withHour(it) }
        Text(
            text = ":",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        Wheel(label = "minute", value = time.minute, count = 60) { time = time.withMinute(it) }
    }
}

@Composable
private fun Wheel(label: String, value: Int, count: Int, onValue: (Int) -> Unit) {
    val previous = (value - 1 + count) % count
    val next = (value + 1) % count
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = "%02d".format(previous),
            style = MaterialTheme.typography.titleMedium,
            color = LocalContentColor.current,
            modifier = Modifier
                .alpha(0.4f)
                .semantics { contentDescription = "Previous $label" }
                .clickable { onValue(previous) }
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
        Text(
            text = "%02d".format(value),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = LocalContentColor.current,
            modifier = Modifier
                .semantics { contentDescription = "Selected $label" }
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
        Text(
            text = "%02d".format(next),
            style = MaterialTheme.typography.titleMedium,
            color = LocalContentColor.current,
            modifier = Modifier
                .alpha(0.4f)
                .semantics { contentDescription = "Next $label" }
                .clickable { onValue(next) }
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
    }
}
