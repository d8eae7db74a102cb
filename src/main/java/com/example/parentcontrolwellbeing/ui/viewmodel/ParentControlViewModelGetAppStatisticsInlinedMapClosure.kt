/*
 * Wraps a usage-entry flow. Each collection runs the source through a new
 * PackageUsageFilterCollector, so every emitted list reaches the caller holding only entries for
 * packageName.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import com.example.parentcontrolwellbeing.data.model.AppUsageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the usage entries of [source] that belong to [packageName].
 */
class ParentControlViewModelGetAppStatisticsInlinedMapClosure(
    private val source: Flow<List<AppUsageInfo>>,
    private val packageName: String
) : Flow<List<AppUsageInfo>> {
    override suspend fun collect(collector: FlowCollector<List<AppUsageInfo>>) {
        // A list with no matching entries is still emitted, as an empty list.
        source.collect(PackageUsageFilterCollector(collector, packageName))
    }
}
