package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

public final class BlacklistScreenUpdater implements Function2 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final NavController navController;
    public final int changed;

    public BlacklistScreenUpdater(NavController navController, int i, int lambdaIndex) {
        this.id = lambdaIndex;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return AlwaysAllowedScreenKt.recomposeAlwaysAllowedScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AntiTheftHomeScreenKt.recomposeAntiTheftHomeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AntiTheftNewRegistrationScreenKt.recomposeAntiTheftNewRegistrationScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AppAndContentRestrictionsScreenKt.recomposeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return AppBlockerScreenKt.recomposeAppBlockerScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return AppLimitsListScreenKt.appLimitsListScreenLambda(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return AppLimitsScreenKt.invokeAppLimitScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return App_Detection_ManagementKt.invokeAppDetectionManagementScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ApplicationScreenKt.runApplicationScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return BindingChildDeviceQrKt.recomposeBindingChildDeviceScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return CallLogHistoryScreenKt.recomposeCallLogHistoryScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return CallSmsCallBlacklistScreenKt.recomposeBlacklistScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return CallSmsMonitorEnabledScreenKt.invokeCallSmsMonitorEnabledScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return CallSmsMonitorScreenKt.recomposeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return CheckRequiredPermissionScreenKt.invokeCheckRequiredPermissionScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ChildGeofenceListScreenKt.updateChildGeofenceListScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ChildLocationActivityHistoryScreenKt.showChildLocationScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ChooseDeviceScreenKt.recomposeDeviceSelectionScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ContactListScreenKt.invokeContactListScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return DowntimeScheduledScreenKt.recomposeDowntimeScheduledScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return DowntimeScreenKt.invokeDowntimeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return FamilyMembersScreenKt.recomposeFamilyMembersScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return FamilyScreenKt.familyScreenContent(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return GeofenceSetupScreenKt.recomposeGeofenceSetupScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return HomeScreenKt.recomposeHomeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ModeScreenKt.updateModeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return NotificationsScreenKt.invokeNotificationScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return OpenNewlyInstalledAppsScreenKt.recomposeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return PurchasedKeyHistoryScreenKt.recomposeScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SMSDetectionRecordsKt.invokeSmsLogHistoryScreen(this.navController, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
