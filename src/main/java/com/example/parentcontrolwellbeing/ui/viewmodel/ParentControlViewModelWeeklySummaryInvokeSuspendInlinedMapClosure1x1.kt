/*
 * Turns a flow of raw usage-entry lists into a flow of per-package summary lists. Each collection
 * passes the source through a WeeklySummaryGroupCollector, which groups, totals and sorts every
 * list before emitting downstream.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import com.example.parentcontrolwellbeing.data.model.AppUsageSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list of usage entries from [source] to per-app weekly summaries.
 */
class ParentControlViewModelWeeklySummaryInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<List<AppUsageInfo>>
) : Flow<List<AppUsageSummary>> {
    override suspend fun collect(collector: FlowCollector<List<AppUsageSummary>>) {
        source.collect(WeeklySummaryGroupCollector(collector))
    }
}
