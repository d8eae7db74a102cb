/*
 * Adapts one captured value plus a saved changed mask into a (Composer, Integer) callback that
 * re-runs an item or section composable chosen by kind. Most kinds call the composable with
 * updateChangedFlags(changedFlags | 1), which sets the lowest bit of the saved mask before it is
 * normalised. Kind 4 instead hands the raw mask and the incoming Integer to
 * HomeScreenKt.recomposeChildDeviceList and returns its result.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.example.parentcontrolwellbeing.data.model.CallLog;
import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse;
import com.example.parentcontrolwellbeing.data.model.ChildContactList;
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse;
import com.example.parentcontrolwellbeing.data.model.ChildNotification;
import com.example.parentcontrolwellbeing.data.model.SMSLog;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda2 implements Function2 {
    public final Object target;
    public final int changedFlags;
    public final int kind;

    /**
     * target's type depends on kind: a CallLog, permission response, Permission, contact, child
     * device list, NavHostController, notification, SMS log or a Function2 content block, and
     * invoke casts it back.
     */
    public ScreenComposableLambda2(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                // Worked example: a saved changedFlags of 6 becomes 6 | 1 = 7 before
                // updateChangedFlags adjusts it, and arg2 is not read in this branch.
                CallLogHistoryScreenKt.CallLogItem((CallLog) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                CheckRequiredPermissionScreenKt.PermissionContent((CheckRequiredPermissionResponse) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                CheckRequiredPermissionScreenKt.PermissionItem((Permission) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ContactListScreenKt.ContactItem((ChildContactList) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // Only this branch reads arg2, unboxing it, so it must be a non-null Integer here;
                // changedFlags is passed without the | 1.
                return HomeScreenKt.recomposeChildDeviceList((ChildDeviceListResponse) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 5:
                NewHomeScreenKt.BottomBar((NavHostController) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                NotificationsScreenKt.NotificationCard((ChildNotification) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                SMSDetectionRecordsKt.SmsLogItem((SMSLog) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 7 treats target as a Function2 and renders it through
            // SettingsCard.
            default:
                UserProfileScreenKt.SettingsCard((Function2) this.target, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
