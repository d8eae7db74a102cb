package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateToggleLambda implements Function0 {
    public final MutableState state;
    public final int switching_field;

    public StateToggleLambda(MutableState mutableState, int i) {
        this.switching_field = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return AlwaysAllowedScreenKt$WebsitesContent$3$1.showDialog(this.state);
            case 1:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11$1$1$1$3$3.toggle(this.state);
            case 2:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11$1$1$1$3$6.toggle(this.state);
            case 3:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$9.dismissDialog(this.state);
            case 4:
                return DowntimeScheduledScreenKt$ScheduleItem$2.showDeleteDialog(this.state);
            case 5:
                return DowntimeScheduledScreenKt$ScheduleItem$5.dismissDialog(this.state);
            case 6:
                return EnterURLDialogKt$EnterURLDialog$1$1.openMenu(this.state);
            case 7:
                return EnterURLDialogKt$EnterURLDialog$1$1.closeMenu(this.state);
            case 8:
                return FamilyMembersScreenKt$FamilyMembersScreen$2$1$1$1.showInviteDialog(this.state);
            case 9:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$5.toggle(this.state);
            case 10:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$8.toggle(this.state);
            case 11:
                return HomeScreenKt$HomeScreen$16.dismissDialog(this.state);
            case 12:
                return HomeScreenKt$HomeScreen$17$1.showDialog(this.state);
            case 13:
                return HomeScreenKt$HomeScreen$17$1.dismissDialog(this.state);
            case 14:
                return HomeScreenKt$HomeScreen$18$1$3.dismissDialog(this.state);
            case 15:
                return ModeScreenKt$ModeScreen$2$1$1.openMenu(this.state);
            case 16:
                return ModeScreenKt$ModeScreen$2$1$1.closeMenu(this.state);
            case 17:
                return ModeScreenKt$ModeScreen$2$1$1.toggleMenu(this.state);
            case 18:
                return MonthPickerKt$MonthPicker$4.showNextYear(this.state);
            case 19:
                return MonthPickerKt$MonthPicker$4.showPreviousYear(this.state);
            case 20:
                return ParentControlScreenKt$ParentControlTabs$1$1.selectTab(this.state);
            case 21:
                return PurchasedKeyHistoryScreenKt$PurchasedKeyHistoryScreen$6$3.showMonthPicker(this.state);
            case 22:
                return UserProfileScreenKt$SignOutButton$5.showSignOutDialog(this.state);
            case 23:
                return WebsiteRestrictionUrlBlacklistScreenKt$WebsiteRestrictionUrlBlacklistScreen$7$1$1.dismissDialog(this.state);
            case 24:
                return AlwaysAllowedScreenKt.dismissDialog(this.state);
            case 25:
                return AntiTheftUserCardDetailsKt.hideAlertDialog(this.state);
            case 26:
                return AppLimitScheduleFormScreenKt.dismissDialog(this.state);
            case 27:
                return ChildGeofenceListScreenKt.dismissDialog(this.state);
            case 28:
                return DowntimeScheduleFormScreenKt.dismissDialog(this.state);
            default:
                return DowntimeScheduledScreenKt.hideDeleteDialog(this.state);
        }
    }
}
