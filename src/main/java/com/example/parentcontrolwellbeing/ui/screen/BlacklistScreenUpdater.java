package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
                AlwaysAllowedScreenKt.AlwaysAllowedScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                AntiTheftHomeScreenKt.AntiTheftHomeScreen((NavHostController) this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                AntiTheftNewRegistrationScreenKt.AntiTheftNewRegistrationScreen((NavHostController) this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                AppAndContentRestrictionsScreenKt.AppAndContentRestrictionsScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                AppBlockerScreenKt.AppBlockerScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                AppLimitsListScreenKt.AppLimitsListScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                AppLimitsScreenKt.AppLimitScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                App_Detection_ManagementKt.AppDetectionManagementScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ApplicationScreenKt.ApplicationScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                BindingChildDeviceQrKt.BindingChildDeviceScreen(this.navController, null, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 2);
                return Unit.INSTANCE;
            case 10:
                CallLogHistoryScreenKt.CallLogHistoryScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                CallSmsCallBlacklistScreenKt.CallBlacklistScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                CallSmsMonitorEnabledScreenKt.CallSmsMonitorEnabledScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                // CallSmsMonitorScreen is gone: the first commit's graph shows CallSmsMonitorEnabledScreen on its route
                CallSmsMonitorEnabledScreenKt.CallSmsMonitorEnabledScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                CheckRequiredPermissionScreenKt.CheckRequiredPermissionScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ChildGeofenceListScreenKt.ChildGeofenceListScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                ChildLocationActivityHistoryScreenKt.ChildLocationActivityHistoryScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                ChooseDeviceScreenKt.DeviceSelectionScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ContactListScreenKt.ContactListScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                DowntimeScheduledScreenKt.DowntimeScheduledScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                DowntimeScreenKt.DowntimeScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                FamilyMembersScreenKt.FamilyMembersScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                FamilyScreenKt.FamilyScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                GeofenceSetupScreenKt.GeofenceSetupScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                HomeScreenKt.HomeScreen((NavHostController) this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ModeScreenKt.ModeScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                NotificationsScreenKt.NotificationScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                OpenNewlyInstalledAppsScreenKt.OpenNewlyInstalledAppsScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                PurchasedKeyHistoryScreenKt.PurchasedKeyHistoryScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SMSDetectionRecordsKt.SmsLogHistoryScreen(this.navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
