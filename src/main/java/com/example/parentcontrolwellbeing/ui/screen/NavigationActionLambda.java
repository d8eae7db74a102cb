/*
 * No-argument callback that performs one navigation step on a captured NavController, chosen by
 * lambdaId. Many ids pop the back stack. Others navigate to a HomeDetailsScreen route, open
 * notifications, or return home through navigateHome. Ids 0 to 28 have explicit cases and any
 * other id pops the back stack, so a new action needs its own case placed before the default.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionLambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final NavController navController;

    public NavigationActionLambda(NavController navController, int i) {
        this.lambdaId = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several ids run identical bodies. 12 and 26 both open AppDetectionManagement, 21 and 22
        // both call navigateHome, and thirteen explicit ids plus the default pop the back stack.
        switch (this.lambdaId) {
            case 0:
                // The Boolean result of popBackStack is not checked, so nothing here reacts to
                // whether a screen was actually popped.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                // Routes come from getRoute on the HomeDetailsScreen singletons, so changing a
                // route string there changes every matching navigate call below.
                this.navController.navigate(HomeDetailsScreen.DowntimeScheduled.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                // Goes through openNotifications instead of navigating directly, so the
                // destination is decided in that helper.
                HomeScreenKt.openNotifications(this.navController);
                return Unit.INSTANCE;
            case 6:
                // createRoute is called with null as its only argument.
                this.navController.navigate(HomeDetailsScreen.ChildLiveLocation.INSTANCE.createRoute(null));
                return Unit.INSTANCE;
            case 7:
                // Each of ids 7 to 15 navigates to a fixed, argument-free route. None of them pops
                // the back stack first.
                this.navController.navigate(HomeDetailsScreen.ChildActivityHistory.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 8:
                this.navController.navigate(HomeDetailsScreen.AppLimit.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 9:
                this.navController.navigate(HomeDetailsScreen.Downtime.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 10:
                this.navController.navigate(HomeDetailsScreen.AlwaysAllowed.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 11:
                this.navController.navigate(HomeDetailsScreen.Applications.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate(HomeDetailsScreen.AppDetectionManagement.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 13:
                this.navController.navigate(HomeDetailsScreen.OpenNewlyInstalledApps.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 14:
                this.navController.navigate(HomeDetailsScreen.SocialContentDetection.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate(HomeDetailsScreen.SMSLogHistoryList.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 16:
                // The route wants the child's credentials, which only Home's selection holds; Home builds it itself
                this.navController.navigate(HomeDetailsScreen.ScreenMirror.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                // Ids 21 and 22 both return home through navigateHome, whose back-stack handling
                // is defined in that helper.
                PaymentSuccessScreenKt.navigateHome(this.navController);
                return Unit.INSTANCE;
            case 22:
                PaymentSuccessScreenKt.navigateHome(this.navController);
                return Unit.INSTANCE;
            case 23:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 24:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 26:
                // Same destination as id 12.
                this.navController.navigate(HomeDetailsScreen.AppDetectionManagement.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 27:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 28:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Any id above 28 or below 0 falls back to a back step instead of throwing.
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
