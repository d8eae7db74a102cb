package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageSummary

/**
 * Orders the selected date's summaries by total usage duration, longest first.
 */
class ParentControlViewModelSelectedDateSummaryLambdaInlinedSortedByDescendingClosure14x1 : Comparator<AppUsageSummary> {
    override fun compare(left: AppUsageSummary, right: AppUsageSummary): Int {
        // Swapped operands put longer durations first; under a stable sort, equal durations keep
        // input order.
        return compareValues(right.totalDurationMillis, left.totalDurationMillis)
    }
}
