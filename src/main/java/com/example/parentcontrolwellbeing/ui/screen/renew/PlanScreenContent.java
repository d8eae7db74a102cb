/*
 * Builds a composable body that re-runs one of two screens sharing a NavController and a
 * selected-keys view model. Variant 0 runs ChangePurchasedKeyPlanScreen and any other value runs
 * PurchasedKeysScreen.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanScreenContent implements Function2 {
    public final int variant;
    public final NavController navController;
    public final SelectedKeysSharedViewModel viewModel;
    /**
     * This is the caller's change mask; it, not the unboxed second invoke argument, is what feeds
     * updateChangedFlags.
     */
    public final int changed;

    public PlanScreenContent(NavController navController, SelectedKeysSharedViewModel selectedKeysSharedViewModel, int i, int i2) {
        this.variant = i2;
        this.navController = navController;
        this.viewModel = selectedKeysSharedViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the force bit so the screen is not skipped on re-run; for example,
                // a stored changed of 8 is passed to updateChangedFlags as 9.
                ChangePurchasedKeyPlanScreenKt.ChangePurchasedKeyPlanScreen(this.navController, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PurchasedKeysScreenKt.PurchasedKeysScreen(this.navController, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
