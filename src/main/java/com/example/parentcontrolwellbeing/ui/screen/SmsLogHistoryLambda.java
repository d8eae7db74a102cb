/*
 * No-argument callback over an SMSLogHistoryViewModel. lambdaId 0 calls retry and any other id
 * calls loadNextPage. Each branch returns Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.SMSLogHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmsLogHistoryLambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final SMSLogHistoryViewModel viewModel;

    public SmsLogHistoryLambda(SMSLogHistoryViewModel sMSLogHistoryViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = sMSLogHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                this.viewModel.retry();
                return Unit.INSTANCE;
            // Every id other than 0 loads the next page.
            default:
                this.viewModel.loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
