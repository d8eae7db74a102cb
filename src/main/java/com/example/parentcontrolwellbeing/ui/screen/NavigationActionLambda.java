package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavigationActionLambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final NavController navController;

    public NavigationActionLambda(NavController navController, int i) {
        this.lambdaId = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return DowntimeScreenKt$DowntimeScreen$1$1.navigateBack(this.navController);
            case 1:
                return DowntimeScreenKt$DowntimeScreen$2$1$1$1.navigateToDowntimeScheduled(this.navController);
            case 2:
                return FamilyMembersScreenKt$FamilyMembersScreen$1$1.navigateBack(this.navController);
            case 3:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$11$1.navigateToSettings(this.navController);
            case 4:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$12.goBack(this.navController);
            case 5:
                return HomeScreenKt$HomeScreen$18.openNotifications(this.navController);
            case 6:
                return HomeScreenKt$HomeScreen$18$1$5.openLiveLocation(this.navController);
            case 7:
                return HomeScreenKt$HomeScreen$18$1$5.openLocationHistory(this.navController);
            case 8:
                return HomeScreenKt$HomeScreen$18$1$6.openAppLimits(this.navController);
            case 9:
                return HomeScreenKt$HomeScreen$18$1$6.openDowntime(this.navController);
            case 10:
                return HomeScreenKt$HomeScreen$18$1$6.openAlwaysAllowed(this.navController);
            case 11:
                return HomeScreenKt$HomeScreen$18$1$6.openApplications(this.navController);
            case 12:
                return HomeScreenKt$HomeScreen$18$1$6.openAppDetection(this.navController);
            case 13:
                return HomeScreenKt$HomeScreen$18$1$6.openNewlyInstalledApps(this.navController);
            case 14:
                return HomeScreenKt$HomeScreen$18$1$6.openSocialContentDetection(this.navController);
            case 15:
                return HomeScreenKt$HomeScreen$18$1$6.openSmsLogHistory(this.navController);
            case 16:
                return HomeScreenKt$HomeScreen$18$1$7.openScreenMirror(this.navController);
            case 17:
                return ListOfSelfiePhotosScreenKt$ListOfSelfiePhotosScreen$3$1.navigateBack(this.navController);
            case 18:
                return ModeScreenKt$ModeScreen$1$1.navigateBack(this.navController);
            case 19:
                return NotificationsScreenKt$NotificationScreen$2$1.goBack(this.navController);
            case 20:
                return OpenNewlyInstalledAppsScreenKt$OpenNewlyInstalledAppsScreen$1$1.navigateBack(this.navController);
            case 21:
                return PaymentSuccessScreenKt$PaymentSuccessScreen$3$1.navigateHomeGraph(this.navController);
            case 22:
                return PaymentSuccessScreenKt$PaymentSuccessScreen$4.navigateHomeGraph(this.navController);
            case 23:
                return PurchasedKeyHistoryDetailsScreenKt$PurchasedKeyHistoryDetailsScreen$1$2.navigateBack(this.navController);
            case 24:
                return PurchasedKeyHistoryScreenKt$PurchasedKeyHistoryScreen$6$2.onBack(this.navController);
            case 25:
                return SMSDetectionRecordsKt$SmsLogHistoryScreen$2$1.popBack(this.navController);
            case 26:
                return SocialContentDetectionScreenKt$KeywordDetectionContent$1$1.navigateToAppDetection(this.navController);
            case 27:
                return SocialContentDetectionScreenKt$SocialContentDetectionScreen$1$1.navigateBack(this.navController);
            case 28:
                return SupportScreenKt$SupportScreen$2$1.goBack(this.navController);
            default:
                return SupportScreenKt$SupportScreen$4.onDone(this.navController);
        }
    }
}
