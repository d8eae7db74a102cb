/*
 * Two-argument callback with two shapes, fixed by which constructor runs. The MutableState-pair
 * constructor sets lambdaId 0 and forwards two strings to onAppSelected. The view-model
 * constructor sets lambdaId 1 and forwards two unboxed integers to onMonthSelected. The field
 * other holds either the second MutableState or the view model, so its cast in invoke only works
 * when the id matches.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import subscription.history.SubscriptionHistoryViewModel;

public final class AlwaysAllowedStateLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final MutableState state;
    /**
     * Typed Object because it holds a MutableState for id 0 and a SubscriptionHistoryViewModel for
     * id 1.
     */
    public final Object other;

    public AlwaysAllowedStateLambda(MutableState mutableState, MutableState mutableState2) {
        this.lambdaId = 0;
        this.state = mutableState;
        this.other = mutableState2;
    }

    public AlwaysAllowedStateLambda(SubscriptionHistoryViewModel subscriptionHistoryViewModel, MutableState mutableState) {
        this.lambdaId = 1;
        this.other = subscriptionHistoryViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // The result of onAppSelected is returned as it is, not replaced by Unit.
                return AlwaysAllowedScreenKt.onAppSelected(this.state, (MutableState) this.other, (String) obj, (String) obj2);
            default:
                SubscriptionHistoryViewModel viewModel = (SubscriptionHistoryViewModel) this.other;
                // Unboxing a null argument here throws NullPointerException.
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                return PurchasedKeyHistoryScreenKt.onMonthSelected(viewModel, this.state, intValue, intValue2);
        }
    }
}
