package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.graphs.HomeDetailsScreen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigateBackAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final NavController navController;

    public NavigateBackAction(NavController navController, int lambdaIndex) {
        this.id = lambdaIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate(HomeDetailsScreen.GeofenceSetup.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.navigate(HomeDetailsScreen.AppBlocker.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.navigate(HomeDetailsScreen.AppLimitsListScreen.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 10:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate(HomeDetailsScreen.ContactList.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 16:
                this.navController.navigate(HomeDetailsScreen.CallLogHistoryList.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 17:
                this.navController.navigate(HomeDetailsScreen.SMSLogHistoryList.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 18:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.navController.navigate(HomeDetailsScreen.CallSmsMonitorEnabled.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 23:
                this.navController.navigate(HomeDetailsScreen.GeofenceList.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 24:
                this.navController.navigate(HomeDetailsScreen.ChildActivityHistory.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 25:
                this.navController.navigate(HomeDetailsScreen.GeofenceSetup.INSTANCE.getRoute());
                return Unit.INSTANCE;
            case 26:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 27:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 28:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.navigate(HomeDetailsScreen.DowntimeScheduleForm.INSTANCE.getRoute());
                return Unit.INSTANCE;
        }
    }
}
