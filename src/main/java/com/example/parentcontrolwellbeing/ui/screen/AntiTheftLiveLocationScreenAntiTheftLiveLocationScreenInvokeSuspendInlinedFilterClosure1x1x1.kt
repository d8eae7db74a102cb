/*
 * Wraps an upstream flow of location UI states. Collecting it forwards only states from a
 * connected device with a non-empty update time, via ConnectedLocationFilterCollector.
 */
package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AntiTheftLiveLocationScreenAntiTheftLiveLocationScreenInvokeSuspendInlinedFilterClosure1x1x1(
    private val upstream: Flow<AntiTheftLocationUiState>
) : Flow<AntiTheftLocationUiState> {
    override suspend fun collect(collector: FlowCollector<AntiTheftLocationUiState>) {
        upstream.collect(ConnectedLocationFilterCollector(collector))
    }
}
