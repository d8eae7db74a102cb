package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildNotificationViewModel;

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
        switch (this.kind) {
            case 0:
                return NotificationsScreenKt$NotificationScreen$3.loadNextPage(this.viewModel);
            default:
                return NotificationsScreenKt$NotificationScreen$3$1$2$1.retryNotificationLoad(this.viewModel);
        }
    }
}
