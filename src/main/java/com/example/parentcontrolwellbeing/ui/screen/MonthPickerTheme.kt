package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Text styles and sizes of MonthPicker's dialog. Each value is given for the compact ("short") screen
// size, the only one the dialog uses.

class CompactValue<T>(val short: T)

object ChildMonitorTheme {
    val SimpleMediumStarkBlueW700TextStyle = CompactValue(
        TextStyle(color = Color.Blue, fontSize = 14.sp, fontWeight = FontWeight.W700)
    )
    val TitleTextStyle = CompactValue(
        TextStyle(color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    )
    val DialogCardPadding = CompactValue(16.dp)
    val Padding = CompactValue(8.dp)
}

// Width of the dialog's button labels
val IntervalIndicatorHeight = CompactValue<Dp>(72.dp)

/** One line of text in the given style, centred and cut with an ellipsis when too long. */
@Composable
fun UseCompactSpecificTextUI(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        style = textStyle,
        modifier = modifier,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
