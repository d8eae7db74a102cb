/*
 * Binds a GetCallLogHistoryViewModel to a no-argument callback: kind 0 asks it to retry, and any
 * other kind asks it to load the next page, both returning Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.GetCallLogHistoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallLogHistoryLambda implements Function0 {

    public final int kind;

    public final GetCallLogHistoryViewModel viewModel;

    public CallLogHistoryLambda(GetCallLogHistoryViewModel getCallLogHistoryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = getCallLogHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so one instance always performs the same one of the two
        // actions.
        switch (this.kind) {
            case 0:
                this.viewModel.retry();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
