package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.LocationUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards emitted location states only when the child is connected and an update time exists.
 *
 * @param collector Downstream collector receiving valid location states.
 */
class LocationFilterCollector(
    private val collector: FlowCollector<LocationUiState>
) : FlowCollector<LocationUiState> {

    override suspend fun emit(value: LocationUiState) {
        // Both conditions must hold; disconnected states or states with an empty lastUpdateTime
        // are dropped and never forwarded.
        if (value.isConnected && value.lastUpdateTime.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
