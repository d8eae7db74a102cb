package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerClickLambda implements Function0 {
    // Selects which click handler invoke runs
    public final int variant;
    public final int childId;
    public final NavController navController;

    public NavControllerClickLambda(int childId, NavController navController) {
        this.variant = 1;
        this.childId = childId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AntiTheftLiveLocationScreenKt$AntiTheftLiveLocationScreen$4$2.openActivityHistory(this.childId, this.navController);
            case 1:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$10.onAdditionalProtectionClick(this.childId, this.navController);
            case 2:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11.onSelfiePhotosClick(this.childId, this.navController);
            default:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11.onOneWayAudioClick(this.childId, this.navController);
        }
    }

    public NavControllerClickLambda(NavController navController, int childId, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.childId = childId;
    }
}
