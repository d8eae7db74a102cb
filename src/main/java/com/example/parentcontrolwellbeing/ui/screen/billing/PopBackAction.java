package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class PopBackAction implements Function0 {
    public final int variant;
    public final NavController navController;

    public PopBackAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NavController navController = this.navController;
                return BillingCyclePlanScreenKt$BillingCyclePlanScreen$1$1.navigateBack(navController);
            default:
                NavController navController2 = this.navController;
                return ChooseKeyPlanForNewUserScreenKt$ChooseKeyPlanForNewUserScreen$2$1.popBackStack(navController2);
        }
    }
}
