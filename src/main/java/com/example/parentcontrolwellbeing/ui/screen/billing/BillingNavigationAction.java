/*
 * Provides a single-argument callback whose argument type depends on the variant. Variant 0
 * expects a NavOptionsBuilder, variant 1 a PopUpToBuilder and any other value a String.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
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
                // Option setup is handed to the billing details screen helper, which receives the
                // builder itself.
                BillingDetailsScreenBillingDetailsScreenClosure4x1x1Kt.configureNavOptions(navOptionsBuilder);
                return Unit.INSTANCE;
            case 1:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                // With inclusive set to true, popUpTo also removes the named destination itself,
                // not only the entries above it.
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            default:
                // The String is cast and then the call returns Unit with no other effect, so a
                // non-String argument still throws here.
                String str = (String) obj;
                return Unit.INSTANCE;
        }
    }
}
