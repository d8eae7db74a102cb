/*
 * No-argument callback over an AntiTheftActivityViewModel. Ids 0 and 1 both call onShowDatePicker,
 * and any other id passes the view model to dismissDatePicker. Each branch returns Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AntiTheftActivityLambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final AntiTheftActivityViewModel viewModel;

    public AntiTheftActivityLambda(AntiTheftActivityViewModel antiTheftActivityViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = antiTheftActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                this.viewModel.onShowDatePicker();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onShowDatePicker();
                return Unit.INSTANCE;
            // Ids from 2 up, and negative ids, close the picker instead of opening it.
            default:
                AntiTheftLocationActivityHistoryScreenKt.dismissDatePicker(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
