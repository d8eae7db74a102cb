package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NavigationLambdaDispatcher implements Function1 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final NavController navController;

    public NavigationLambdaDispatcher(NavController navController, int lambdaIndex) {
        this.id = lambdaIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return DowntimeScreenKt$DowntimeScreen$2.buildDowntimeList(this.navController, (LazyListScope) obj);
            case 1:
                return EnterPinScreenKt$EnterPinScreen$3$1.configureHomeNavigation(this.navController, (NavOptionsBuilder) obj);
            case 2:
                return PaymentSuccessScreenKt$PaymentSuccessScreen$3$1.navigateHomeWithPopUp(this.navController, (NavOptionsBuilder) obj);
            case 3:
                return PaymentSuccessScreenKt$PaymentSuccessScreen$4.navigateHomeWithPopUp(this.navController, (NavOptionsBuilder) obj);
            case 4:
                return SetPinScreenKt$SetPinScreen$1$1.popToStartAndSingleTop(this.navController, (NavOptionsBuilder) obj);
            default:
                return PaymentSuccessScreenKt.configureHomeNavigation(this.navController, (NavOptionsBuilder) obj);
        }
    }
}
