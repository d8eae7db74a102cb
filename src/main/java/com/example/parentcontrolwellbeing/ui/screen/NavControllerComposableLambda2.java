/*
 * Restart callback for three anti-theft screens that each take a NavController and an int id.
 * Variant 0 calls the live location screen again, 1 the location activity history screen, and any
 * other variant the selfie photo list. Each call gets the stored controller and id.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavControllerComposableLambda2 implements Function2 {
    // Selects which screen invoke restarts
    public final int variant;
    public final NavController navController;
    /**
     * The id the screen received on its first composition; every restart passes this same value.
     */
    public final int deviceId;
    public final int changed;

    public NavControllerComposableLambda2(NavController navController, int deviceId, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.deviceId = deviceId;
        this.changed = changed;
    }

    /**
     * The changedFlags argument is never read. Each branch builds its flags from changed | 1, so
     * changed = 2 is passed as updateChangedFlags(3).
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                AntiTheftLiveLocationScreenKt.AntiTheftLiveLocationScreen(this.navController, this.deviceId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                AntiTheftLocationActivityHistoryScreenKt.AntiTheftLocationActivityHistoryScreen(this.navController, this.deviceId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ListOfSelfiePhotosScreenKt.ListOfSelfiePhotosScreen(this.navController, this.deviceId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
