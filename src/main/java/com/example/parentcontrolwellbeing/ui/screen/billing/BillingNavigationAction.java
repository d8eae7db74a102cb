package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class BillingNavigationAction implements Function1 {
    public final int variant;

    public BillingNavigationAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                return BillingDetailsScreenKt$BillingDetailsScreen$4$1$1.configureNavOptions(navOptionsBuilder);
            case 1:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                return BillingDetailsScreenKt$BillingDetailsScreen$4$1$1.configurePopUpTo(popUpToBuilder);
            default:
                String str = (String) obj;
                return BillingCyclePlanScreenKt.onInputChanged(str);
        }
    }
}
