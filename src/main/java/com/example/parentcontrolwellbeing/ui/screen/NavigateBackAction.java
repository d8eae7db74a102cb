package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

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
                return AlwaysAllowedScreenKt$AlwaysAllowedScreen$2$1.goBack(this.navController);
            case 1:
                return AntiTheftLiveLocationScreenKt$AntiTheftLiveLocationScreen$4$1.goBack(this.navController);
            case 2:
                return AntiTheftLiveLocationScreenKt$AntiTheftLiveLocationScreen$5$1$4.openGeofenceSetup(this.navController);
            case 3:
                return AppAndContentRestrictionsScreenKt$AppAndContentRestrictionsScreen$1$1.goBack(this.navController);
            case 4:
                return AppAndContentRestrictionsScreenKt$AppAndContentRestrictionsScreen$2.navigateToAppBlocker(this.navController);
            case 5:
                return AppBlockerScreenKt$AppBlockerScreen$6$1.goBack(this.navController);
            case 6:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$4$2.popBack(this.navController);
            case 7:
                return AppLimitsListScreenKt$AppLimitsListScreen$2$1.popBackStackClick(this.navController);
            case 8:
                return AppLimitsScreenKt$AppLimitScreen$4$1.navigateBack(this.navController);
            case 9:
                return AppLimitsScreenKt$AppLimitScreen$5.navigateToAppLimitsList(this.navController);
            case 10:
                return App_Detection_ManagementKt$AppDetectionManagementScreen$1$1.goBack(this.navController);
            case 11:
                return ApplicationScreenKt$ApplicationScreen$2$1.popBack(this.navController);
            case 12:
                return CallLogHistoryScreenKt$CallLogHistoryScreen$2$1.navigateBack(this.navController);
            case 13:
                return CallSmsCallBlacklistScreenKt$CallBlacklistScreen$1$1.navigateBack(this.navController);
            case 14:
                return CallSmsMonitorEnabledScreenKt$CallSmsMonitorEnabledScreen$1$1.navigateBack(this.navController);
            case 15:
                return CallSmsMonitorEnabledScreenKt$CallSmsMonitorEnabledScreen$2$1$1.navigateToContactList(this.navController);
            case 16:
                return CallSmsMonitorEnabledScreenKt$CallSmsMonitorEnabledScreen$2$1$1.navigateToCallLogHistory(this.navController);
            case 17:
                return CallSmsMonitorEnabledScreenKt$CallSmsMonitorEnabledScreen$2$1$2.navigateToSmsLogHistory(this.navController);
            case 18:
                return CallSmsMonitorScreenKt$CallSmsMonitorScreen$1$1.popBackAction(this.navController);
            case 19:
                return CallSmsMonitorScreenKt$CallSmsMonitorScreen$2.navigateToEnabled(this.navController);
            case 20:
                return CheckRequiredPermissionScreenKt$CheckRequiredPermissionScreen$2$1.popBackStack(this.navController);
            case 21:
                return ChildGeofenceListScreenKt$ChildGeofenceListScreen$3$2.popBack(this.navController);
            case 22:
                return ChildLiveLocationScreenKt$ChildLiveLocationScreen$6$1.navigateBack(this.navController);
            case 23:
                return ChildLiveLocationScreenKt$ChildLiveLocationScreen$6$2.openGeofenceList(this.navController);
            case 24:
                return ChildLiveLocationScreenKt$ChildLiveLocationScreen$6$2.openChildActivityHistory(this.navController);
            case 25:
                return ChildLiveLocationScreenKt$ChildLiveLocationScreen$7$1$4.openGeofenceSetup(this.navController);
            case 26:
                return ContactListScreenKt$ContactListScreen$2$1.navigateBack(this.navController);
            case 27:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$5$2.navigateBack(this.navController);
            case 28:
                return DowntimeScheduledScreenKt$DowntimeScheduledScreen$8$1.navigateBack(this.navController);
            default:
                return DowntimeScheduledScreenKt$DowntimeScheduledScreen$9.navigateToScheduleForm(this.navController);
        }
    }
}
