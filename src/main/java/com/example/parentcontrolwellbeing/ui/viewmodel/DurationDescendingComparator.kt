package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageSummary

/**
 * Orders weekly summaries by total usage duration, longest first.
 */
class DurationDescendingComparator : Comparator<AppUsageSummary> {
    override fun compare(left: AppUsageSummary, right: AppUsageSummary): Int {
        // Right is compared before left so longer durations sort first; equal durations compare as
        // zero.
        return compareValues(right.totalDurationMillis, left.totalDurationMillis)
    }
}
