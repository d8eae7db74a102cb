package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

public final class NavControllerComposableLambda2 implements Function2 {
    // Selects which screen invoke restarts
    public final int variant;
    public final NavController navController;
    public final int changed;
    public final int index;

    public NavControllerComposableLambda2(NavController navController, int changed, int index, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                return AntiTheftLiveLocationScreenKt.showAntiTheftLiveLocationScreen(this.navController, this.changed, this.index, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return AntiTheftLocationActivityHistoryScreenKt.invokeAntiTheftLocationActivityHistoryScreen(this.navController, this.changed, this.index, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return ListOfSelfiePhotosScreenKt.retriggerListScreen(this.navController, this.changed, this.index, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
