/*
 * Turns a Context and a MutableState into a no-argument callback that passes both to one of four
 * screen helpers, chosen by variant. Variant 0 loads the child marker icon for the anti-theft live
 * location screen and 1 creates one for the child live location screen. Variant 2 opens location
 * settings and any other variant opens app settings, both from the geofence setup screen.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
        // Only 0, 1 and 2 are matched exactly; 3 and every unmatched value open app settings.
        switch (this.variant) {
            case 0:
                AntiTheftLiveLocationScreenKt.loadChildIcon(this.context, this.markerIconState);
                return Unit.INSTANCE;
            case 1:
                ChildLiveLocationScreenKt.createChildIcon(this.context, this.markerIconState);
                return Unit.INSTANCE;
            case 2:
                GeofenceSetupScreenKt.openLocationSettings(this.context, this.markerIconState);
                return Unit.INSTANCE;
            default:
                GeofenceSetupScreenKt.openAppSettings(this.context, this.markerIconState);
                return Unit.INSTANCE;
        }
    }
}
