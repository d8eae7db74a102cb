package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import com.example.parentcontrolwellbeing.ui.components.BottomBarScreen;

import kotlin.Unit;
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
                DowntimeScreenKt.buildDowntimeList(this.navController, (LazyListScope) obj);
                return Unit.INSTANCE;
            case 1:
                ((NavOptionsBuilder) obj).popUpTo("root_graph", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 2:
                ((NavOptionsBuilder) obj).popUpTo(BottomBarScreen.Home.INSTANCE.getRoute(), popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 3:
                ((NavOptionsBuilder) obj).popUpTo(BottomBarScreen.Home.INSTANCE.getRoute(), popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 4:
                ((NavOptionsBuilder) obj).popUpTo("root_graph", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                ((NavOptionsBuilder) obj).popUpTo(BottomBarScreen.Home.INSTANCE.getRoute(), popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return Unit.INSTANCE;
        }
    }
}
