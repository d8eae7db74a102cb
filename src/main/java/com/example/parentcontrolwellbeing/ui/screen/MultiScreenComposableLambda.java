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

public final class MultiScreenComposableLambda implements Function2 {
    // Selects which lambda body invoke runs
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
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
            case 0:
                return WebsiteRestrictionUrlBlacklistScreenKt$WebsiteRestrictionUrlBlacklistScreen$7.addBlockUrlFromDialog((AddBlockUrlViewModel) this.firstArg, (String) this.secondArg, this.changed, (String) first, (String) second);
            case 1:
                return AlwaysAllowedScreenKt.recomposeAlwaysAllowedItem((String) this.secondArg, (String) this.firstArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 2:
                return AppLimitsListScreenKt.appItemLambda((AppBlockerListResponse) this.firstArg, (Function0) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 3:
                return App_Detection_ManagementKt.invokeAppDetectionCard((AppDetectionItem) this.firstArg, (Function1) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 4:
                return ChildGeofenceListScreenKt.updateGeofenceCard((GeofenceByChildIdResponse) this.firstArg, (Function0) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 5:
                return ParentControlScreenKt.recomposeAppUsageSummaryItem((AppUsageSummary) this.firstArg, (ParentControlViewModel) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 6:
                return ParentControlScreenKt.recomposeParentAppEventItem((AppUsageInfo) this.firstArg, (ParentControlViewModel) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 7:
                return PaymentSuccessScreenKt.renderPaymentSuccessScreen((NavController) this.firstArg, (String) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 8:
                return PurchasedKeyHistoryDetailsScreenKt.renderPurchasedKeyHistoryDetailsScreen((NavController) this.firstArg, (HistoryData) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 9:
                return PurchasedKeyHistoryScreenKt.recomposeHistoryCard((HistoryData) this.firstArg, (Function1) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            case 10:
                return SocialContentDetectionScreenKt.renderYoutubeHistoryCard((YoutubeWatchedHistory) this.firstArg, (Function0) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
            default:
                return TodaysEventKt.recomposeWeeklyContent((List) this.firstArg, (DailyData) this.secondArg, this.changed, (Composer) first, ((Integer) second).intValue());
        }
    }

    public MultiScreenComposableLambda(String secondArg, String firstArg, int changed) {
        this.variant = 1;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.changed = changed;
    }
}
