package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
    public final int variant;
    public final NavController navController;

    public PopBackStackAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NavController navController = this.navController;
                return ChangePurchasedKeyPlanScreenKt$ChangePurchasedKeyPlanScreen$2$1.popBack(navController);
            case 1:
                NavController navController2 = this.navController;
                return ChangePurchasedKeyPlanScreenKt$ChangePurchasedKeyPlanScreen$3.popBack(navController2);
            default:
                NavController navController3 = this.navController;
                return PreviewSelectedKeysPriceScreenKt$PreviewSelectedKeysPriceScreen$2$1.popBack(navController3);
        }
    }
}
