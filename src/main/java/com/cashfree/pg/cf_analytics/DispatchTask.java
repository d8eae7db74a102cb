/*
 * Holds an untyped target and payload and casts both on run() to the types the chosen branch
 * needs. Kinds 0 and 1 pass a PaymentEvent or a CFDbEvent to CFAnalyticsDatabase.b or f, kind 2
 * passes a String to CFAnalyticsService.i, and any other kind passes a CFEventsSubscriber to
 * CFAnalyticsService.h.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.cf_analytics.database.CFDbEvent;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;

/** Runs a database or service operation on a target with one payload, chosen by kind. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind comes first here, unlike the other tasks; a target or payload of the wrong type for the
     * kind fails only inside run().
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CFAnalyticsDatabase.b(
                        (CFAnalyticsDatabase) this.target, (PaymentEvent) this.payload);
                break;
            case 1:
                CFAnalyticsDatabase.f((CFAnalyticsDatabase) this.target, (CFDbEvent) this.payload);
                break;
            case 2:
                CFAnalyticsService.i((CFAnalyticsService) this.target, (String) this.payload);
                break;
            default:
                CFAnalyticsService.h(
                        (CFAnalyticsService) this.target, (CFEventsSubscriber) this.payload);
        }
    }
}
