package com.example.parentcontrolwellbeing.ui.screen.renew;

import com.example.parentcontrolwellbeing.data.model.GetSubscriptionPriceResponse;
import com.example.parentcontrolwellbeing.ui.viewmodel.SelectedKeysSharedViewModel;

import kotlin.jvm.functions.Function1;

public final class PlanSelectAction implements Function1 {
    public final int variant;
    public final SelectedKeysSharedViewModel viewModel;

    public PlanSelectAction(SelectedKeysSharedViewModel selectedKeysSharedViewModel, int i) {
        this.variant = i;
        this.viewModel = selectedKeysSharedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ChangePurchasedKeyPlanScreenKt$ChangePurchasedKeyPlanScreen$4.updateParentPlan(this.viewModel, (GetSubscriptionPriceResponse) obj);
            default:
                return ChangePurchasedKeyPlanScreenKt$ChangePurchasedKeyPlanScreen$4.updateAntitheftPlan(this.viewModel, (GetSubscriptionPriceResponse) obj);
        }
    }
}
