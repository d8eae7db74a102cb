package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final MutableState state;
    public final int switching_field;

    public StateUpdateLambda(MutableState mutableState, int i) {
        this.switching_field = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return AntiTheftNewRegistrationScreenKt$AntiTheftNewRegistrationScreen$3$1$2.updateInput(this.state, (String) obj);
            case 1:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$7.setStartHour(this.state, ((Integer) obj).intValue());
            case 2:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$7.setStartMinute(this.state, ((Integer) obj).intValue());
            case 3:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$7.setEndHour(this.state, ((Integer) obj).intValue());
            case 4:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$7.setEndMinute(this.state, ((Integer) obj).intValue());
            case 5:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$8.setStartHour(this.state, ((Integer) obj).intValue());
            case 6:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$8.setStartMinute(this.state, ((Integer) obj).intValue());
            case 7:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$8.setEndHour(this.state, ((Integer) obj).intValue());
            case 8:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$8.setEndMinute(this.state, ((Integer) obj).intValue());
            case 9:
                return EnterURLDialogKt$EnterURLDialog$1$1.updateUrl(this.state, (String) obj);
            case 10:
                return EnterURLDialogKt$EnterURLDialog$1$1.updateName(this.state, (String) obj);
            case 11:
                return EnterURLDialogKt$EnterURLDialog$1$1.updateDescription(this.state, (String) obj);
            case 12:
                return FamilyMembersScreenKt$FamilyMembersScreen$2.buildMemberList(this.state, (androidx.compose.foundation.lazy.LazyListScope) obj);
            case 13:
                return FamilyMembersScreenKt$InviteDialog$1.updateInviteInput(this.state, (String) obj);
            case 14:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$12.updateName(this.state, (String) obj);
            case 15:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateTitle(this.state, (String) obj);
            case 16:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateMessage(this.state, (String) obj);
            case 17:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateSelectedIndex(this.state, (Integer) obj);
            case 18:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.setEnabled(this.state, ((Boolean) obj).booleanValue());
            case 19:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.setVisible(this.state, ((Boolean) obj).booleanValue());
            case 20:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateDescription(this.state, (String) obj);
            case 21:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateProgress(this.state, (Float) obj);
            case 22:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.setChecked(this.state, ((Boolean) obj).booleanValue());
            case 23:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateUrl(this.state, (String) obj);
            case 24:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateName(this.state, (String) obj);
            case 25:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.setExpanded(this.state, ((Boolean) obj).booleanValue());
            case 26:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateLabel(this.state, (String) obj);
            case 27:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.setSelected(this.state, ((Boolean) obj).booleanValue());
            case 28:
                return HomeScreenKt$HomeScreen$17$1$1$1$3.updateValue(this.state, (String) obj);
            default:
                return HomeScreenKt$HomeScreen$3$1.updateText(this.state, (String) obj);
        }
    }
}
