package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.State;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function1;

public final class CameraPositionLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final State state;

    public CameraPositionLambda(State state, int i) {
        this.lambdaId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return AntiTheftLocationActivityHistoryScreenKt$AntiTheftLocationActivityHistoryScreen$4.centerCameraOnMap(this.state, (CameraPositionState) obj);
            case 1:
                return ChildLocationActivityHistoryScreenKt$ChildLocationActivityHistoryScreen$4.updateCameraPosition(this.state, (CameraPositionState) obj);
            case 2:
                return AntiTheftLiveLocationScreenKt.setCameraToChildLocation(this.state, (CameraPositionState) obj);
            default:
                return ChildLiveLocationScreenKt.initChildCameraPosition(this.state, (CameraPositionState) obj);
        }
    }
}
