package com.example.parentcontrolwellbeing.ui.screen

import com.google.maps.android.compose.CameraPositionState

// Creates a camera state and applies the given initializer to it.
class AntiTheftLocationActivityHistoryScreenAntiTheftLocationActivityHistoryScreenInvokeLambdaInlinedRememberCameraPositionStateClosure4x9x1(
    private val init: (CameraPositionState) -> Unit
) : () -> CameraPositionState {

    /**
     * init runs on the new state before it is returned, so callers get it already set up.
     */
    override fun invoke(): CameraPositionState = CameraPositionState().apply(init)
}
