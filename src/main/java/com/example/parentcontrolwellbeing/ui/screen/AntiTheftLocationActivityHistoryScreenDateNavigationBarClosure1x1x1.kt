/*
 * Renders the date button's label, showing the fixed word Today when isToday is set and otherwise
 * the date formatted with the supplied formatter.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Label of the date button in the date navigation bar: "Today" or the formatted date.
 */
internal class AntiTheftLocationActivityHistoryScreenDateNavigationBarClosure1x1x1(
    private val isToday: Boolean,
    private val date: LocalDate,
    private val fmt: DateTimeFormatter,
) {

    /**
     * The RowScope parameter lets this serve as row content, but the body does not use it.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // isToday takes precedence, so date and fmt are ignored when it is true; otherwise the
        // text depends entirely on the pattern of fmt.
        Text(
            text = if (isToday) "Today" else date.format(fmt),
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Medium
        )
    }
}
