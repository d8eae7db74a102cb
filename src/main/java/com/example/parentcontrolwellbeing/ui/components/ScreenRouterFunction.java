/*
 * One Function2 class stands in for the restart lambdas of many parameterless composables across
 * the screen files, picking the target by kind. invoke reads the stored screenId once and takes
 * one of two paths: some kinds call the composable directly with screenId | 1 run through
 * updateChangedFlags and return Unit, while kinds 2 to 4, 8, 13, 17, 18, 20, 22 to 24, 26 and 28
 * delegate to a helper in the screen file, passing the raw id, the Composer and the changed
 * argument cast to Integer, and return that helper's result.
 */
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
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shared composable restart lambda capturing one int; kind selects the composable.
public final class ScreenRouterFunction implements Function2 {
    public final int kind;
    /**
     * Despite its name, screenId is used only as the changed-flags word handed to the target
     * composable or helper; kind alone picks the target.
     */
    public final int screenId;

    /**
     * Takes the flags word first and kind second, so swapping the two int arguments compiles but
     * routes to another composable.
     */
    public ScreenRouterFunction(int screenId, int kind) {
        this.kind = kind;
        this.screenId = screenId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int id = screenId;
        // Cases 0 to 28 each map to one composable or helper, grouped by the screen file they call
        // into, and the default covers every other value.
        switch (kind) {
            // ScreensKt
            case 0: ScreensKt.SearchScreen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            // On direct calls id | 1 sets the low bit before updateChangedFlags, e.g. id 0 gives 1
            // and id 4 gives 5; the changed argument is ignored on these paths.
            case 1: ScreensKt.ProfileScreen((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;

            // AlwaysAllowedScreenKt
            case 2: return AlwaysAllowedScreenKt.restartAlwaysAllowedScreen(id, (Composer)composer, (Integer)changed);
            // Helper paths receive id without the | 1 and changed cast to Integer, so changed must
            // be a boxed Integer here or the cast throws.
            case 3: return AlwaysAllowedScreenKt.restartAlwaysAllowedContent(id, (Composer)composer, (Integer)changed);
            case 4: return AlwaysAllowedScreenKt.restartAlwaysAllowedPreview(id, (Composer)composer, (Integer)changed);

            // AntiTheftHomeScreenKt
            case 5: AntiTheftHomeScreenKt.ProtectionTopBar((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 6: AntiTheftHomeScreenKt.PreviewAntiTheftContent((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 7: AntiTheftHomeScreenKt.AntiTheftHomePreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;

            // Kind 8 takes the helper path, while the neighbouring kinds 5 to 7 and 9 call
            // composables directly.
            case 8: return AntiTheftNewRegistrationScreenKt.restartAntiTheftNewRegistrationScreen(id, (Composer)composer, (Integer)changed);
            case 9: AntiTheftUserCardDetailsKt.AdditionalProtectionDetailScreenPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 10: AppAndContentRestrictionsScreenKt.AppAndContentRestrictionsScreenPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;

            case 11: AppBlockerScreenKt.AppBlockerPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 12: AppLimitScheduleFormScreenKt.AppLimitScheduleFormScreenPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            // Kind 13 also takes the helper path, unlike the nearby preview kinds 11, 12, 14 and
            // 15.
            case 13: return AppLimitsListScreenKt.appLimitsListScreenPreviewLambda(id, (Composer)composer, (Integer)changed);

            // AppLimitsScreenKt
            case 14: AppLimitsScreenKt.AppLimitScreenPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 15: AppLimitsScreenKt.InfoCard((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;

            case 16: App_Detection_ManagementKt.AppDetectionManagementScreenPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            // Kinds 17 and 18 both delegate to ApplicationScreenKt helpers and return their
            // results instead of Unit.
            case 17: return ApplicationScreenKt.runSearchField(id, (Composer)composer, (Integer)changed);
            case 18: return ApplicationScreenKt.runApplicationScreenPreview(id, (Composer)composer, (Integer)changed);
            case 19: CallLogHistoryScreenKt.EmptyCallLogView((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 20: return CallLogHistoryScreenKt.recomposeCallLogHistoryScreenPreview(id, (Composer)composer, (Integer)changed);
            case 21: CallSmsCallBlacklistScreenKt.CallBlacklistPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            case 22: return CallSmsMonitorEnabledScreenKt.invokeCallSmsMonitorEnabledScreenPreview(id, (Composer)composer, (Integer)changed);
            case 23: return CallSmsMonitorScreenKt.recomposePreview(id, (Composer)composer, (Integer)changed);

            // CheckRequiredPermissionScreenKt
            case 24: return CheckRequiredPermissionScreenKt.invokeScreenPreview(id, (Composer)composer, (Integer)changed);
            // Kind 25 calls LoadingContent directly while kind 24 in the same file delegates to a
            // helper, so the two get different flag handling.
            case 25: CheckRequiredPermissionScreenKt.LoadingContent((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;

            case 26: return ChildGeofenceListScreenKt.updateGeofenceListScreenPreview(id, (Composer)composer, (Integer)changed);
            case 27: ChildLiveLocationScreenKt.ChildLiveLocationPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
            // Kind 28 is the highest numbered case; any kind above it or below 0 reaches the
            // default and shows the time-picker preview, so a wrong kind renders something instead
            // of throwing.
            case 28: return ContactListScreenKt.invokePreviewContactListScreen(id, (Composer)composer, (Integer)changed);

            // DowntimeScheduleFormScreenKt
            default: DowntimeScheduleFormScreenKt.TimePickerBottomSheetContentPreview((Composer)composer, RecomposeScopeImplKt.updateChangedFlags(id | 1)); return Unit.INSTANCE;
        }
    }
}
