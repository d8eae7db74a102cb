package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Options block for a navigate call. The argument must be a NavOptionsBuilder, and both branches
 * apply the same configuration.
 */
public final class NavOptionsLambda implements Function1 {
    public final NavHostController navController;
    public final int switching_field;

    public NavOptionsLambda(NavHostController navHostController, int i) {
        this.switching_field = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                NewHomeScreenKt.configureNavOptions(this.navController, (NavOptionsBuilder) obj);
                return Unit.INSTANCE;
            default:
                NewHomeScreenKt.configureNavOptions(this.navController, (NavOptionsBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
