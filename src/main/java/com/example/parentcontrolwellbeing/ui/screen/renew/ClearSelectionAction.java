/*
 * Provides a zero-argument callback that routes two untyped slots and a flag to one of two screen
 * helpers. Variant 0 reads primary as a selection list and secondary as a NavController for
 * clearSelectionOrGoBack. Any other value reads primary as a plan callback and secondary as a
 * price response for onPlanItemSelected.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionAction implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    /**
     * The constructor order differs from the field order: variant, primary, flag, then secondary.
     */
    public ClearSelectionAction(int i, Object obj, boolean z, Object obj2) {
        this.variant = i;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The casts run on each invoke, so a slot holding the wrong type fails only when
                // the action fires, not at construction.
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.primary;
                NavController navController = (NavController) this.secondary;
                PurchasedKeysScreenPurchasedKeysScreenClosure3x2Kt.clearSelectionOrGoBack(this.flag, snapshotStateList, navController);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.primary;
                GetSubscriptionPriceResponse getSubscriptionPriceResponse = (GetSubscriptionPriceResponse) this.secondary;
                ChangePurchasedKeyPlanScreenKt.onPlanItemSelected(this.flag, function1, getSubscriptionPriceResponse);
                return Unit.INSTANCE;
        }
    }
}
