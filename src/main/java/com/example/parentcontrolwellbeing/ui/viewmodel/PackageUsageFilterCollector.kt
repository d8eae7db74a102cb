package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the usage entries that belong to [packageName] to [collector].
 */
class PackageUsageFilterCollector(
    private val collector: FlowCollector<List<AppUsageInfo>>,
    private val packageName: String
) : FlowCollector<List<AppUsageInfo>> {
    override suspend fun emit(value: List<AppUsageInfo>) {
        // Exact, case-sensitive match; if no entries match, an empty list is still emitted
        // downstream.
        val filtered = value.filter { it.packageName == packageName }
        collector.emit(filtered)
    }
}
