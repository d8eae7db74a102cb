/*
 * Binds a GetChildNotificationViewModel to a no-argument callback: kind 0 loads the next page and
 * any other kind retries.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildNotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationScreenLambda implements Function0 {

    public final int kind;

    public final GetChildNotificationViewModel viewModel;

    public NotificationScreenLambda(GetChildNotificationViewModel getChildNotificationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = getChildNotificationViewModel;
    }

    @Override
    public final Object invoke() {
        // The mapping is the reverse of CallLogHistoryLambda, where 0 means retry, so kind values
        // do not carry over between the two.
        switch (this.kind) {
            case 0:
                this.viewModel.loadNextPage();
                return Unit.INSTANCE;
            default:
                this.viewModel.retry();
                return Unit.INSTANCE;
        }
    }
}
