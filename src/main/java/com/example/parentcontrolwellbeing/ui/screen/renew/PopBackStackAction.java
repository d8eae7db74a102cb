/*
 * Pops the held NavController's back stack on invoke; all three variants do the same.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.navigation.NavController;

import kotlin.Unit;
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
                // The boolean from popBackStack is dropped, so an empty stack ends the call with
                // no navigation and no error.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                NavController navController2 = this.navController;
                navController2.popBackStack();
                return Unit.INSTANCE;
            default:
                NavController navController3 = this.navController;
                navController3.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
