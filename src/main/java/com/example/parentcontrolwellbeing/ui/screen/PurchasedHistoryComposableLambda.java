/*
 * Restart callback for the two cards on the purchased key detail screen. Variant 0 calls the
 * subscription details card again and any other variant the transaction card, each with the same
 * stored HistoryData.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.parentcontrolwellbeing.data.model.HistoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchasedHistoryComposableLambda implements Function2 {
    // Selects which card invoke restarts
    public final int variant;
    public final HistoryData historyData;
    public final int changed;

    public PurchasedHistoryComposableLambda(HistoryData historyData, int changed, int variant) {
        this.variant = variant;
        this.historyData = historyData;
        this.changed = changed;
    }

    /**
     * The incoming changedFlags are ignored and flags come from the stored changed value with its
     * lowest bit set, so changed = 8 reaches the card as updateChangedFlags(9).
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                PurchasedKeyHistoryDetailsScreenKt.SubscriptionDetailsCard(this.historyData, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PurchasedKeyHistoryDetailsScreenKt.TransactionCard(this.historyData, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
