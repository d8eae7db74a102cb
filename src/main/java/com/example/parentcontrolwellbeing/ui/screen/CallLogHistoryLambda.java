package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.GetCallLogHistoryViewModel;

import kotlin.jvm.functions.Function0;

public final class CallLogHistoryLambda implements Function0 {

    public final int kind;

    public final GetCallLogHistoryViewModel viewModel;

    public CallLogHistoryLambda(GetCallLogHistoryViewModel getCallLogHistoryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = getCallLogHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CallLogHistoryScreenKt$CallLogHistoryScreen$3.retry(this.viewModel);
            default:
                return CallLogHistoryScreenKt$CallLogHistoryScreen$3.loadNextPage(this.viewModel);
        }
    }
}
