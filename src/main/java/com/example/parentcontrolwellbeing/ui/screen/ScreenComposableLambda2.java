package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.example.parentcontrolwellbeing.data.model.CallLog;
import com.example.parentcontrolwellbeing.data.model.CheckRequiredPermissionResponse;
import com.example.parentcontrolwellbeing.data.model.ChildContactList;
import com.example.parentcontrolwellbeing.data.model.ChildDeviceListResponse;
import com.example.parentcontrolwellbeing.data.model.ChildNotification;
import com.example.parentcontrolwellbeing.data.model.SMSLog;

import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda2 implements Function2 {
    public final Object target;
    public final int changedFlags;
    public final int kind;

    public ScreenComposableLambda2(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return CallLogHistoryScreenKt.recomposeCallLogItem((CallLog) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                return CheckRequiredPermissionScreenKt.invokePermissionContent((CheckRequiredPermissionResponse) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 2:
                return CheckRequiredPermissionScreenKt.invokePermissionItem((Permission) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 3:
                return ContactListScreenKt.invokeContactItem((ChildContactList) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 4:
                return HomeScreenKt.recomposeChildDeviceList((ChildDeviceListResponse) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 5:
                return NewHomeScreenKt.recomposeBottomBar((NavHostController) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 6:
                return NotificationsScreenKt.invokeNotificationCard((ChildNotification) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 7:
                return SMSDetectionRecordsKt.invokeSmsLogItem((SMSLog) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                return UserProfileScreenKt.invokeSettingsCard((Function2) this.target, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
