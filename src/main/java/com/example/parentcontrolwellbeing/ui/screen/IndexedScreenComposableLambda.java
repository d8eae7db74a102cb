package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IndexedScreenComposableLambda implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    public final int changed;

    public IndexedScreenComposableLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                return DowntimeScheduleFormScreenKt.recomposeDowntimeScheduleFormScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return DowntimeScheduledScreenKt.recomposeDowntimeScheduledScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                return DowntimeScreenKt.invokeDowntimeScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                return EnterPinScreenKt.invokeEnterPinScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 4:
                return EnterURLDialogKt.invokeEnterURLDialogPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 5:
                return FamilyMembersScreenKt.recomposePreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 6:
                return FamilyScreenKt.previewFamilyScreenContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                return FamilyScreenKt.deviceItemShimmerContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 8:
                return FamilyScreenKt.previewDeviceItemContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 9:
                return HomeScreenKt.recomposeHomeScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 10:
                return HomeScreenKt.recomposeHomeScreenSection(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 11:
                return ListOfSelfiePhotosScreenKt.retriggerPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 12:
                return ListOfSelfiePhotosScreenKt.retriggerShimmer(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 13:
                return MobileNumberVerificationScreenKt.renderOtpVerificationScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 14:
                return ModeScreenKt.updateModeScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 15:
                return NoInternetScreenKt.noInternetScreenPreviewContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 16:
                return NoInternetScreenKt.noInternetScreenContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 17:
                return NotificationsScreenKt.invokeNotificationSearchField(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 18:
                return NotificationsScreenKt.invokeNotificationScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 19:
                return OTPEnterScreenKt.recomposeOtpScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                return OpenNewlyInstalledAppsScreenKt.recomposePreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 21:
                return PurchasedKeyHistoryScreenKt.recomposePreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 22:
                return RemoteCameraScreenKt.remoteCameraScreenPreviewContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 23:
                return SMSDetectionRecordsKt.invokeSmsLogHistoryScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 24:
                return SMSDetectionRecordsKt.invokeEmptySmsLogView(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 25:
                return SetPinScreenKt.recomposeSetPinScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 26:
                return SocialContentDetectionScreenKt.renderEmptyYoutubeHistoryView(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 27:
                return SocialContentDetectionScreenKt.renderSocialContentDetectionScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 28:
                return SocialContentDetectionScreenKt.renderActivityContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return SupportScreenKt.recomposeSupportHeaderBanner(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
