package com.example.parentcontrolwellbeing.ui.components;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.ui.screen.AlwaysAllowedScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AntiTheftHomeScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AntiTheftNewRegistrationScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AntiTheftUserCardDetailsKt;
import com.example.parentcontrolwellbeing.ui.screen.AppAndContentRestrictionsScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AppBlockerScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AppLimitScheduleFormScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AppLimitsListScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.AppLimitsScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.App_Detection_ManagementKt;
import com.example.parentcontrolwellbeing.ui.screen.ApplicationScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.CallLogHistoryScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.CallSmsCallBlacklistScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.CallSmsMonitorEnabledScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.CallSmsMonitorScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.CheckRequiredPermissionScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.ChildGeofenceListScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.ChildLiveLocationScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.ContactListScreenKt;
import com.example.parentcontrolwellbeing.ui.screen.DowntimeScheduleFormScreenKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda capturing one int; kind selects the composable.
public final class ScreenRouterFunction implements Function2 {
    public final int kind;
    public final int screenId;

    public ScreenRouterFunction(int screenId, int kind) {
        this.kind = kind;
        this.screenId = screenId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int id = screenId;
        switch (kind) {
            // ScreensKt
            case 0: return ScreensKt.restartSearchScreen(id, (Composer)composer, (Integer)changed);
            case 1: return ScreensKt.restartProfileScreen(id, (Composer)composer, (Integer)changed);

            // AlwaysAllowedScreenKt
            case 2: return AlwaysAllowedScreenKt.restartAlwaysAllowedScreen(id, (Composer)composer, (Integer)changed);
            case 3: return AlwaysAllowedScreenKt.restartAlwaysAllowedContent(id, (Composer)composer, (Integer)changed);
            case 4: return AlwaysAllowedScreenKt.restartAlwaysAllowedPreview(id, (Composer)composer, (Integer)changed);

            // AntiTheftHomeScreenKt
            case 5: return AntiTheftHomeScreenKt.restartAntiTheftHomeScreen(id, (Composer)composer, (Integer)changed);
            case 6: return AntiTheftHomeScreenKt.restartAntiTheftHomeContent(id, (Composer)composer, (Integer)changed);
            case 7: return AntiTheftHomeScreenKt.restartAntiTheftHomePreview(id, (Composer)composer, (Integer)changed);

            case 8: return AntiTheftNewRegistrationScreenKt.restartAntiTheftNewRegistrationScreen(id, (Composer)composer, (Integer)changed);
            case 9: return AntiTheftUserCardDetailsKt.callAdditionalProtectionDetailScreenPreview(id, (Composer)composer, (Integer)changed);
            case 10: return AppAndContentRestrictionsScreenKt.recomposePreview(id, (Composer)composer, (Integer)changed);

            case 11: return AppBlockerScreenKt.restartAppBlockerScreen(id, (Composer)composer, (Integer)changed);
            case 12: return AppLimitScheduleFormScreenKt.callAppLimitScheduleFormScreenPreview(id, (Composer)composer, (Integer)changed);
            case 13: return AppLimitsListScreenKt.appLimitsListScreenPreviewLambda(id, (Composer)composer, (Integer)changed);

            // AppLimitsScreenKt
            case 14: return AppLimitsScreenKt.invokeAppLimitScreenPreview(id, (Composer)composer, (Integer)changed);
            case 15: return AppLimitsScreenKt.invokeInfoCard(id, (Composer)composer, (Integer)changed);

            case 16: return App_Detection_ManagementKt.invokeAppDetectionManagementPreview(id, (Composer)composer, (Integer)changed);
            case 17: return ApplicationScreenKt.runSearchField(id, (Composer)composer, (Integer)changed);
            case 18: return ApplicationScreenKt.runApplicationScreenPreview(id, (Composer)composer, (Integer)changed);
            case 19: return CallLogHistoryScreenKt.recomposeEmptyCallLogView(id, (Composer)composer, (Integer)changed);
            case 20: return CallLogHistoryScreenKt.recomposeCallLogHistoryScreenPreview(id, (Composer)composer, (Integer)changed);
            case 21: return CallSmsCallBlacklistScreenKt.recomposePreview(id, (Composer)composer, (Integer)changed);
            case 22: return CallSmsMonitorEnabledScreenKt.invokeCallSmsMonitorEnabledScreenPreview(id, (Composer)composer, (Integer)changed);
            case 23: return CallSmsMonitorScreenKt.recomposePreview(id, (Composer)composer, (Integer)changed);

            // CheckRequiredPermissionScreenKt
            case 24: return CheckRequiredPermissionScreenKt.invokeScreenPreview(id, (Composer)composer, (Integer)changed);
            case 25: return CheckRequiredPermissionScreenKt.invokeLoadingContent(id, (Composer)composer, (Integer)changed);

            case 26: return ChildGeofenceListScreenKt.updateGeofenceListScreenPreview(id, (Composer)composer, (Integer)changed);
            case 27: return ChildLiveLocationScreenKt.invokeChildLiveLocationPreview(id, (Composer)composer, (Integer)changed);
            case 28: return ContactListScreenKt.invokePreviewContactListScreen(id, (Composer)composer, (Integer)changed);

            // DowntimeScheduleFormScreenKt
            default: return DowntimeScheduleFormScreenKt.recomposeTimePickerBottomSheetContentPreview(id, (Composer)composer, (Integer)changed);
        }
    }
}
