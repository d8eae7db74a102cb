/*
 * Receives a chosen price response and hands it, with the shared view model, to one of two
 * helpers. Variant 0 uses updateParentPlan and any other value uses updateAntitheftPlan.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse;
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanSelectAction implements Function1 {
    public final int variant;
    /**
     * The same view model instance is passed on every invoke.
     */
    public final SelectedKeysSharedViewModel viewModel;

    public PlanSelectAction(SelectedKeysSharedViewModel selectedKeysSharedViewModel, int i) {
        this.variant = i;
        this.viewModel = selectedKeysSharedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // An argument that is not a GetSubscriptionPriceResponse throws at this cast.
                ChangePurchasedKeyPlanScreenKt.updateParentPlan(this.viewModel, (GetSubscriptionPriceResponse) obj);
                return Unit.INSTANCE;
            default:
                ChangePurchasedKeyPlanScreenKt.updateAntitheftPlan(this.viewModel, (GetSubscriptionPriceResponse) obj);
                return Unit.INSTANCE;
        }
    }
}
