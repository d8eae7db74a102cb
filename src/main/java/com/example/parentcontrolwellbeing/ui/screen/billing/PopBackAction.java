/*
 * Navigates back by popping the top destination of the held NavController; every variant does the
 * same.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.navigation.NavController;

import kotlin.Unit;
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
                // popBackStack returns false when nothing could be popped; the result is ignored,
                // so an empty back stack leaves navigation where it is.
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                NavController navController2 = this.navController;
                navController2.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
