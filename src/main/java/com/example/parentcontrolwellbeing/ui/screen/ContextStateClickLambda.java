package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ContextStateClickLambda implements Function0 {
    // Selects which marker icon loader invoke runs
    public final int variant;
    public final Context context;
    public final MutableState markerIconState;

    public ContextStateClickLambda(int variant, Context context, MutableState markerIconState) {
        this.variant = variant;
        this.context = context;
        this.markerIconState = markerIconState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AntiTheftLiveLocationScreenKt$AntiTheftLiveLocationScreen$5.loadChildIcon(this.context, this.markerIconState);
            case 1:
                return ChildLiveLocationScreenKt$ChildLiveLocationScreen$7.createChildIcon(this.context, this.markerIconState);
            case 2:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$4.loadGeofenceMarkerIcon(this.context, this.markerIconState);
            default:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$7.reloadGeofenceMarkerIcon(this.context, this.markerIconState);
        }
    }
}
