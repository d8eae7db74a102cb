package com.example.parentcontrolwellbeing.ui.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each weekly total screen time value to the LiveData scope.
 */
internal class ParentControlViewModelWeeklyTotalScreenTimeClosure1x1(
    private val scope: LiveDataScope<Long>,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Repeated totals are forwarded again; nothing here skips a value equal to the last one.
        scope.emit(value)
    }
}
