/*
 * Two-argument callback whose meaning depends on variant. Variant 0 forwards two strings to
 * AddBlockUrlViewModel.addBlockUrl. Every other variant acts as a Compose restart callback for an
 * item, card or screen and calls it again with the two stored objects. The stored pair is untyped,
 * so each branch casts firstArg and secondArg to the types its target needs, and a variant built
 * with the wrong objects throws ClassCastException only when invoke runs. In restart branches the
 * first invoke argument is the Composer, and only variant 1 also reads the second one as the
 * incoming flags.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.data.model.AppBlockerListResponse;
import com.example.parentcontrolwellbeing.data.model.AppUsageInfo;
import com.example.parentcontrolwellbeing.data.model.AppUsageSummary;
import com.example.parentcontrolwellbeing.data.model.DailyData;
import com.example.parentcontrolwellbeing.data.model.GeofenceByChildIdResponse;
import com.example.parentcontrolwellbeing.data.model.HistoryData;
import com.example.parentcontrolwellbeing.data.model.YoutubeWatchedHistory;
import com.example.parentcontrolwellbeing.ui.viewmodel.AddBlockUrlViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiScreenComposableLambda implements Function2 {
    // Selects which lambda body invoke runs
    public final int variant;
    /**
     * Its type is set only by the variant: a view model for 0, a NavController for 7 and 8, a List
     * for the default branch, and so on.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * For variant 0 this int goes to addBlockUrl as a plain argument; in the other branches it is
     * the flag word reused on restart.
     */
    public final int changed;

    public MultiScreenComposableLambda(Object firstArg, Object secondArg, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            // In this branch both invoke arguments are strings rather than a Composer and flags,
            // and secondArg supplies a third string after them.
            case 0:
                ((AddBlockUrlViewModel) this.firstArg).addBlockUrl((String) first, (String) second, (String) this.secondArg, this.changed);
                return Unit.INSTANCE;
            case 1:
                // The helper takes secondArg before firstArg, in the same order as the
                // three-argument constructor that fixes variant 1.
                return AlwaysAllowedScreenKt.recomposeAlwaysAllowedItem((String) this.secondArg, (String) this.firstArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 2:
                // changed | 1 sets the lowest bit before updateChangedFlags, so changed = 4
                // reaches the item as updateChangedFlags(5). The later restart branches do the
                // same.
                AppLimitsListScreenKt.AppLimitAppItem((AppBlockerListResponse) this.firstArg, (Function0) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                App_Detection_ManagementKt.AppDetectionCard((AppDetectionItem) this.firstArg, (Function1) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ChildGeofenceListScreenKt.GeofenceCard((GeofenceByChildIdResponse) this.firstArg, (Function0) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ParentControlScreenKt.ParentAppUsageSummaryItem((AppUsageSummary) this.firstArg, (ParentControlViewModel) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ParentControlScreenKt.ParentAppEventItem((AppUsageInfo) this.firstArg, (ParentControlViewModel) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                PaymentSuccessScreenKt.PaymentSuccessScreen((NavController) this.firstArg, (String) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                PurchasedKeyHistoryDetailsScreenKt.PurchasedKeyHistoryDetailsScreen((NavController) this.firstArg, (HistoryData) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                PurchasedKeyHistoryScreenKt.HistoryCard((HistoryData) this.firstArg, (Function1) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                SocialContentDetectionScreenKt.YoutubeHistoryCard((YoutubeWatchedHistory) this.firstArg, (Function0) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variant 11 and every value not matched above restart TodaysEventKt.WeeklyContent.
            default:
                TodaysEventKt.WeeklyContent((List) this.firstArg, (DailyData) this.secondArg, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut constructor for the always-allowed item restart that always sets variant to 1;
     * callers pass secondArg before firstArg.
     */
    public MultiScreenComposableLambda(String secondArg, String firstArg, int changed) {
        this.variant = 1;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changed = changed;
    }
}
