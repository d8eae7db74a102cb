/*
 * Defers one of two static calls until run() is invoked, chosen by kind: 0 calls
 * CFAnalyticsDatabase.e with a CFLoggedException and a Runnable, and any other kind calls
 * CFAnalyticsService.d with a String and a Map, each with the target.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.cf_analytics.crash.CFLoggedException;

import java.util.Map;

public final class AnalyticsTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object extra;

    public AnalyticsTask(Object target, Object first, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The fields are cast only here, so values that do not match the kind fail with a
        // ClassCastException on the thread running the task.
        switch (this.kind) {
            case 0:
                CFAnalyticsDatabase.e(
                        (CFAnalyticsDatabase) this.target,
                        (CFLoggedException) this.first,
                        (Runnable) this.extra);
                break;
            default:
                CFAnalyticsService.d(
                        (CFAnalyticsService) this.target, (String) this.first, (Map) this.extra);
        }
    }
}
