/*
 * Turns the schedule screen's choices into a WeekSchedule of seven DaySchedule entries, each a
 * start time, end time and on/off status. Preset options apply one default time range to a fixed
 * set of days. The custom option reads per-day flags and ranges keyed by three-letter day
 * abbreviations. An unrecognised option turns every day off. Days that are off always carry
 * "00:00" to "00:00" with status false.
 */
package com.example.parentcontrolwellbeing.helper

import com.example.parentcontrolwellbeing.data.model.DaySchedule
import com.example.parentcontrolwellbeing.data.model.WeekSchedule
import com.example.parentcontrolwellbeing.ui.screen.DayTimeRange

fun buildSchedule(
    selectedOption: String,
    defaultStartHour: Int,
    defaultStartMinute: Int,
    defaultEndHour: Int,
    defaultEndMinute: Int,
    enabledDays: Map<String, Boolean>,
    dayTimeRanges: Map<String, DayTimeRange>
): WeekSchedule {

    // Zero-padded text, e.g. hour 7 and minute 5 become "07:05"; the same pair of strings is
    // shared by every enabled preset day.
    val defaultStart = String.format("%02d:%02d", defaultStartHour, defaultStartMinute)
    val defaultEnd = String.format("%02d:%02d", defaultEndHour, defaultEndMinute)

    // Matching is on exact text, so any difference in spelling or case selects the all-off branch.
    return when (selectedOption) {
        "Every day" -> WeekSchedule(
            monday = DaySchedule(defaultStart, defaultEnd, true),
            tuesday = DaySchedule(defaultStart, defaultEnd, true),
            wednesday = DaySchedule(defaultStart, defaultEnd, true),
            thursday = DaySchedule(defaultStart, defaultEnd, true),
            friday = DaySchedule(defaultStart, defaultEnd, true),
            saturday = DaySchedule(defaultStart, defaultEnd, true),
            sunday = DaySchedule(defaultStart, defaultEnd, true)
        )

        "Monday to Friday" -> WeekSchedule(
            monday = DaySchedule(defaultStart, defaultEnd, true),
            tuesday = DaySchedule(defaultStart, defaultEnd, true),
            wednesday = DaySchedule(defaultStart, defaultEnd, true),
            thursday = DaySchedule(defaultStart, defaultEnd, true),
            friday = DaySchedule(defaultStart, defaultEnd, true),
            saturday = DaySchedule("00:00", "00:00", false),
            sunday = DaySchedule("00:00", "00:00", false)
        )

        "Saturday and Sunday" -> WeekSchedule(
            monday = DaySchedule("00:00", "00:00", false),
            tuesday = DaySchedule("00:00", "00:00", false),
            wednesday = DaySchedule("00:00", "00:00", false),
            thursday = DaySchedule("00:00", "00:00", false),
            friday = DaySchedule("00:00", "00:00", false),
            saturday = DaySchedule(defaultStart, defaultEnd, true),
            sunday = DaySchedule(defaultStart, defaultEnd, true)
        )

        "Customize" -> {
            // Map day abbreviations to full names
            val dayNameMap = mapOf(
                "Mon" to "monday",
                "Tue" to "tuesday",
                "Wed" to "wednesday",
                "Thu" to "thursday",
                "Fri" to "friday",
                "Sat" to "saturday",
                "Sun" to "sunday"
            )

            // In this branch the default hours are ignored; each day comes from its own entry in
            // enabledDays and dayTimeRanges, looked up by abbreviation.
            WeekSchedule(
                monday = getDaySchedule(enabledDays, dayTimeRanges, "Mon"),
                tuesday = getDaySchedule(enabledDays, dayTimeRanges, "Tue"),
                wednesday = getDaySchedule(enabledDays, dayTimeRanges, "Wed"),
                thursday = getDaySchedule(enabledDays, dayTimeRanges, "Thu"),
                friday = getDaySchedule(enabledDays, dayTimeRanges, "Fri"),
                saturday = getDaySchedule(enabledDays, dayTimeRanges, "Sat"),
                sunday = getDaySchedule(enabledDays, dayTimeRanges, "Sun")
            )
        }

        else -> {
            // Default to all days off
            WeekSchedule(
                monday = DaySchedule("00:00", "00:00", false),
                tuesday = DaySchedule("00:00", "00:00", false),
                wednesday = DaySchedule("00:00", "00:00", false),
                thursday = DaySchedule("00:00", "00:00", false),
                friday = DaySchedule("00:00", "00:00", false),
                saturday = DaySchedule("00:00", "00:00", false),
                sunday = DaySchedule("00:00", "00:00", false)
            )
        }
    }
}

/**
 * Builds one day for the custom option from the two maps, tolerating a missing key in either of
 * them.
 */
private fun getDaySchedule(
    enabledDays: Map<String, Boolean>,
    dayTimeRanges: Map<String, DayTimeRange>,
    dayAbbr: String
): DaySchedule {
    // Comparing with true treats a missing key as disabled, e.g. an empty enabledDays gives an
    // all-off week.
    val isEnabled = enabledDays[dayAbbr] == true
    // A day that is enabled but has no stored range falls back to a DayTimeRange built with its
    // default values.
    val timeRange = dayTimeRanges[dayAbbr] ?: DayTimeRange()

    return if (isEnabled) {
        DaySchedule(
            start = timeRange.getStartTimeString(),
            end = timeRange.getEndTimeString(),
            status = true
        )
    } else {
        // Disabled days use the same placeholder as the preset branches, so consumers see one
        // shape for every day that is off.
        DaySchedule(
            start = "00:00",
            end = "00:00",
            status = false
        )
    }
}
