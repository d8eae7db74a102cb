/*
 * Restart callback for parameterless composables across many screens, such as previews, empty
 * views, shimmer placeholders and headers. Compose calls invoke with a Composer and its own flag
 * argument, and the stored variant selects which composable runs again. Most branches call the
 * composable directly and rebuild its flags from the stored changed value. The rest delegate to
 * screen-level helpers that take the stored value, the composer and the incoming flags, and invoke
 * returns their result. The only state is the two ints, so one class covers thirty branches.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedScreenComposableLambda implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    /**
     * Flag word the composable received on its first run; the direct branches rebuild their flags
     * from this value instead of the incoming argument.
     */
    public final int changed;

    public IndexedScreenComposableLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed to int only in the delegating branches, 5, 6, 9, 10, 12, 13,
     * 15, 19 and 23. The direct branches never read it, so a non-Integer value there throws only
     * for those nine variants.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the lowest bit, which Compose treats as a force-recompose marker,
                // before updateChangedFlags adjusts the word for a restart. With changed = 6 the
                // preview receives updateChangedFlags(7). Every direct branch below follows the
                // same pattern.
                DowntimeScheduleFormScreenKt.DowntimeScheduleFormScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                DowntimeScheduledScreenKt.DowntimeScheduledScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                DowntimeScreenKt.DowntimeScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                EnterPinScreenKt.EnterPinScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                EnterURLDialogKt.EnterURLDialogPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // This branch returns the helper's own result instead of Unit, and so do the other
                // delegating branches.
                return FamilyMembersScreenKt.recomposePreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 6:
                return FamilyScreenKt.previewFamilyScreenContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                FamilyScreenKt.DeviceItemShimmer((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                FamilyScreenKt.DeviceItemPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                return HomeScreenKt.recomposeHomeScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 10:
                return HomeScreenKt.recomposeHomeScreenSection(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 11:
                ListOfSelfiePhotosScreenKt.ListOfSelfiePhotosPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                return ListOfSelfiePhotosScreenKt.retriggerShimmer(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 13:
                return MobileNumberVerificationScreenKt.renderOtpVerificationScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 14:
                ModeScreenKt.ModeScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                return NoInternetScreenKt.noInternetScreenPreviewContent(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 16:
                NoInternetScreenKt.NoInternetScreen((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                // Unlike the other direct branches, NotificationSearchField also gets null before
                // the composer and a trailing 1 after the flags, and both are passed the same way
                // on every restart.
                NotificationsScreenKt.NotificationSearchField(null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 1);
                return Unit.INSTANCE;
            case 18:
                NotificationsScreenKt.NotificationScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                return OTPEnterScreenKt.recomposeOtpScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                OpenNewlyInstalledAppsScreenKt.OpenNewlyInstalledAppsScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                PurchasedKeyHistoryScreenKt.PurchasedKeyHistoryScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                RemoteCameraScreenKt.RemoteCameraScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                return SMSDetectionRecordsKt.invokeSmsLogHistoryScreenPreview(this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
            case 24:
                SMSDetectionRecordsKt.EmptySmsLogView((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                SetPinScreenKt.SetPinScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                SocialContentDetectionScreenKt.EmptyYoutubeHistoryView((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                SocialContentDetectionScreenKt.SocialContentDetectionScreenPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                SocialContentDetectionScreenKt.ActivityContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variant 29, negative values and any other value not matched above all restart
            // SupportScreenKt.HeaderContent.
            default:
                SupportScreenKt.HeaderContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
