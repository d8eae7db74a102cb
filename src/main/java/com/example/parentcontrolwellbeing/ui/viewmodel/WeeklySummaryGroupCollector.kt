/*
 * Turns each list of usage entries into one summary per package, with total duration, session
 * count and latest start time, then emits the list sorted longest first.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.example.parentcontrolwellbeing.data.model.AppUsageSummary
import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups usage entries by package into summaries, sorted by total duration, longest first.
 */
class WeeklySummaryGroupCollector(
    private val collector: FlowCollector<List<AppUsageSummary>>
) : FlowCollector<List<AppUsageInfo>> {
    override suspend fun emit(value: List<AppUsageInfo>) {
        // groupBy keeps packages in order of first appearance, and the stable sort keeps that
        // order among equal totals.
        val grouped = value.groupBy { it.packageName }
        val summaries = ArrayList<AppUsageSummary>(grouped.size)
        for ((packageName, sessions) in grouped) {
            val appName = sessions.firstOrNull()?.appName ?: packageName
            var total = 0L
            for (session in sessions) {
                total += session.durationMillis
            }
            val sessionsCount = sessions.size
            // Example: start times 1000 and 5000 give lastUsed 5000; groups are never empty, so
            // the 0 fallback does not apply.
            val lastUsed = sessions.maxOfOrNull { it.startTimeMillis } ?: 0L
            summaries.add(
                AppUsageSummary(
                    packageName,
                    appName,
                    total,
                    sessionsCount,
                    lastUsed
                )
            )
        }
        val sorted = summaries.sortedWith(DurationDescendingComparator())
        collector.emit(sorted)
    }
}
