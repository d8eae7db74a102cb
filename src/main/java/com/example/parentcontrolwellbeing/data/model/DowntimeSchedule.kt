/*
 * Models one downtime schedule and turns its data into display text. getDisplayDays and
 * getTimeRange both read the seven day entries of schedule, while getRepeatDayText reads only
 * repeat and ignores the day flags.
 */
package com.example.parentcontrolwellbeing.data.model

data class DowntimeSchedule(
    val downtimeId: Int,
    val remark: String,
    val repeat: String,
    val uniqueId: String,
    val childId: Int,
    val schedule: WeekScheduleResponse,
    val activeDowntime: Boolean
) {

    /**
     * Short names are added in Monday-first order, so the joined fallback keeps week order; for
     * example, Mon, Wed and Sat active gives "Mon, Wed, Sat".
     */
    fun getDisplayDays(): String {
        val activeDays = mutableListOf<String>()

        if (schedule.monday.dayActive) activeDays.add("Mon")
        if (schedule.tuesday.dayActive) activeDays.add("Tue")
        if (schedule.wednesday.dayActive) activeDays.add("Wed")
        if (schedule.thursday.dayActive) activeDays.add("Thu")
        if (schedule.friday.dayActive) activeDays.add("Fri")
        if (schedule.saturday.dayActive) activeDays.add("Sat")
        if (schedule.sunday.dayActive) activeDays.add("Sun")

        return when {
            activeDays.isEmpty() -> "No days selected"
            activeDays.size == 7 -> "Every day"
            // Five active days with Saturday and Sunday both off can only be Monday through
            // Friday.
            activeDays.size == 5 && !schedule.saturday.dayActive && !schedule.sunday.dayActive -> "Monday to Friday"
            activeDays.size == 2 && schedule.saturday.dayActive && schedule.sunday.dayActive -> "Saturday and Sunday"
            else -> activeDays.joinToString(", ")
        }
    }

    /**
     * Only the first active day in Monday-first order sets the shown range; the times of later
     * active days are not compared.
     */
    fun getTimeRange(): String {
        val allDays = listOf(
            schedule.monday,
            schedule.tuesday,
            schedule.wednesday,
            schedule.thursday,
            schedule.friday,
            schedule.saturday,
            schedule.sunday
        ).filter { it.dayActive }

        return if (allDays.isNotEmpty()) {
            val first = allDays.first()
            "${first.startTime} – ${first.endTime}"
        } else {
            "00:00 – 00:00"
        }
    }

    fun getRepeatDayText(): String {
        // Unknown repeat codes are returned unchanged.
        return when (repeat) {
            "DAILY" -> "Every day"
            "WEEKDAY" -> "Monday to Friday"
            "WEEKEND" -> "Saturday and Sunday"
            "CUSTOM" -> "Customize"
            else -> repeat
        }
    }
}
