package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageSummary

/**
 * Orders app summaries by total usage duration, longest first.
 */
class ParentControlViewModelGetTopAppsInlinedSortedByDescendingClosure : Comparator<AppUsageSummary> {
    override fun compare(left: AppUsageSummary, right: AppUsageSummary): Int {
        // Right comes before left, giving descending order by totalDurationMillis; ties return
        // zero.
        return compareValues(right.totalDurationMillis, left.totalDurationMillis)
    }
}
