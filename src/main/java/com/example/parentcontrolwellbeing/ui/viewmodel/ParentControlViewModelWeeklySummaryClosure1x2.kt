/*
 * Bridges a flow of weekly summary lists into a LiveData builder scope by re-emitting each list
 * unchanged.
 */
package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.lifecycle.LiveDataScope
import com.example.parentcontrolwellbeing.data.model.AppUsageSummary
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each weekly summary list to the LiveData scope.
 */
internal class ParentControlViewModelWeeklySummaryClosure1x2(
    private val scope: LiveDataScope<List<AppUsageSummary>>,
) : FlowCollector<List<AppUsageSummary>> {
    override suspend fun emit(value: List<AppUsageSummary>) {
        // LiveDataScope.emit suspends until the value is set on the main thread.
        scope.emit(value)
    }
}
