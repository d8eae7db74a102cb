/*
 * One-argument callback that passes a captured State and an incoming CameraPositionState to one of
 * four map-camera helpers chosen by lambdaId. Ids 0 and 2 go to the anti-theft history and
 * live-location screens. Ids 1 and 3 (or any higher id) go to the child history and live-location
 * screens. Every branch returns Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.State;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CameraPositionLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    /**
     * Handed unchanged to whichever helper the id selects.
     */
    public final State state;

    public CameraPositionLambda(State state, int i) {
        this.lambdaId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                AntiTheftLocationActivityHistoryScreenKt.centerCameraOnMap(this.state, (CameraPositionState) obj);
                return Unit.INSTANCE;
            case 1:
                ChildLocationActivityHistoryScreenKt.updateCameraPosition(this.state, (CameraPositionState) obj);
                return Unit.INSTANCE;
            case 2:
                AntiTheftLiveLocationScreenKt.setCameraToChildLocation(this.state, (CameraPositionState) obj);
                return Unit.INSTANCE;
            // Ids 3 and above end up here.
            default:
                ChildLiveLocationScreenKt.initChildCameraPosition(this.state, (CameraPositionState) obj);
                return Unit.INSTANCE;
        }
    }
}
