package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ListEmptyCheckLambda implements Function0 {

    public final int kind;

    public final LazyListState listState;

    public ListEmptyCheckLambda(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CallLogHistoryScreenKt$CallLogList$1$1.isNearEnd(this.listState);
            case 1:
                return ContactListScreenKt$ContactList$1$1.isNearEndOfList(this.listState);
            case 2:
                return NotificationsScreenKt$NotificationList$1$1.isNearEndOfList(this.listState);
            case 3:
                return SMSDetectionRecordsKt$SmsLogList$1$1.isNearListEnd(this.listState);
            case 4:
                return SocialContentDetectionScreenKt$YoutubeHistoryList$1$1.isNearHistoryEnd(this.listState);
            default:
                return PurchasedKeyHistoryScreenKt.isNearListEnd(this.listState);
        }
    }
}
