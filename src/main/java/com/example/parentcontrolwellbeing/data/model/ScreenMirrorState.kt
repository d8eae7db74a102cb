package com.example.parentcontrolwellbeing.data.model

/** States of a screen mirroring session. */
sealed class ScreenMirrorState {
    /** Initial / idle state — nothing in progress. */
    object Idle : ScreenMirrorState()
    /** Connection is being opened. */
    object Connecting : ScreenMirrorState()
    /** Connection open, handshake in progress. */
    object Handshaking : ScreenMirrorState()
    /** Mirroring is active. */
    object Streaming : ScreenMirrorState()
    /** Session has ended. */
    object Ended : ScreenMirrorState()
    /** Failure, with a message describing it. */
    data class Error(val message: String) : ScreenMirrorState()
}
