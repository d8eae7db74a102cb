/*
 * One object implements two callback interfaces, and which method may be used depends on what
 * target holds. isNetworkConnected casts it to Context for CFAnalyticsService.b, and
 * onSendComplete casts it to CFAnalyticsDatabase and deletes the sent PaymentEvent.
 */
package com.cashfree.pg.cf_analytics;

import android.content.Context;

import com.cashfree.pg.cf_analytics.database.PaymentEvent;
import com.cashfree.pg.network.INetworkChecks;

/** Target is a Context for network checks, or a CFAnalyticsDatabase for send completion. */
public final class ServiceCallbacks
        implements CFAnalyticsService.OnComplete, INetworkChecks {
    public final Object target;

    public ServiceCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public boolean isNetworkConnected() {
        return CFAnalyticsService.b((Context) this.target);
    }

    @Override
    public void onSendComplete(PaymentEvent event) {
        ((CFAnalyticsDatabase) this.target).deletePaymentEvent(event);
    }
}
