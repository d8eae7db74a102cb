/*
 * Turns a LazyListState into a no-argument Boolean supplier, with kind picking which screen's
 * near-end test runs: call log, contacts, notifications, SMS records, social content history or
 * purchased key history. Each result is boxed as a Boolean, so callers must treat the returned
 * Object as one.
 */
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
        // Any kind above 4, not only 5, falls through to the purchased key history check.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(CallLogHistoryScreenCallLogListClosure1x1Kt.isNearEnd(this.listState));
            case 1:
                return Boolean.valueOf(ContactListScreenContactListClosure1x1Kt.isNearEndOfList(this.listState));
            case 2:
                return Boolean.valueOf(NotificationsScreenNotificationListClosure1x1Kt.isNearEndOfNotifications(this.listState));
            case 3:
                return Boolean.valueOf(SMSDetectionRecordsKt.isNearListEnd(this.listState));
            case 4:
                return Boolean.valueOf(SocialContentDetectionScreenKt.isNearHistoryEnd(this.listState));
            default:
                return Boolean.valueOf(PurchasedKeyHistoryScreenKt.isNearKeyHistoryEnd(this.listState));
        }
    }
}
