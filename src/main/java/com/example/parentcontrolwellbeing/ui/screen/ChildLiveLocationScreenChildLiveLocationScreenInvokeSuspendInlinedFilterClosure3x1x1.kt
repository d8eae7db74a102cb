package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.LocationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only connected location states with a non-empty update time.
 *
 * @param source Upstream location state flow.
 */
class ChildLiveLocationScreenChildLiveLocationScreenInvokeSuspendInlinedFilterClosure3x1x1(
    private val source: Flow<LocationUiState>
) : Flow<LocationUiState> {

    /**
     * Each collect call collects source again, wrapping the given collector in a new
     * LocationFilterCollector.
     */
    override suspend fun collect(collector: FlowCollector<LocationUiState>) {
        source.collect(LocationFilterCollector(collector))
    }
}
