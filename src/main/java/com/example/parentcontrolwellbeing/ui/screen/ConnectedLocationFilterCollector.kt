package com.example.parentcontrolwellbeing.ui.screen

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationUiState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only states of a connected device that has reported an update time.
class ConnectedLocationFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Precondition: T must be AntiTheftLocationUiState, or this cast throws
        // ClassCastException.
        val uiState = value as AntiTheftLocationUiState
        // Failing states are dropped, not replaced.
        if (uiState.isConnected && uiState.lastUpdateTime.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
