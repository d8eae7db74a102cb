/*
 * Models the audio monitoring states as a closed set, so a `when` over them can cover every case.
 */
package com.example.parentcontrolwellbeing.data.model

sealed class AudioMonitoringState {
    object Idle : AudioMonitoringState()
    object Connecting : AudioMonitoringState()
    object Handshaking : AudioMonitoringState()
    object Listening : AudioMonitoringState()
    object Ended : AudioMonitoringState()
    /**
     * The only state that carries data: a message describing the failure.
     */
    data class Error(val message: String) : AudioMonitoringState()
}
