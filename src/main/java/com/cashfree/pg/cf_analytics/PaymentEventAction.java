package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;

import java.util.List;

/**
 * Adapts an IAction callback to a CFAnalyticsService static method, with kind choosing which one.
 * Kinds 0, 1 and 2 treat payload as a PaymentEvent and the callback data as a Boolean, passing
 * both to k, e or f. Any other kind treats payload as a String and data as a List for l. Service
 * and payload are fixed at construction, and only data changes between callbacks.
 */
public final class PaymentEventAction implements IAction {
    public final int kind;
    public final CFAnalyticsService service;
    public final Object payload;

    public PaymentEventAction(CFAnalyticsService service, Object payload, int kind) {
        this.kind = kind;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final void onAction(Object data) {
        switch (this.kind) {
            case 0:
                {
                    PaymentEvent event = (PaymentEvent) this.payload;
                    // A null data value passes this cast and reaches the service method as null.
                    Boolean success = (Boolean) data;
                    CFAnalyticsService.k(this.service, event, success);
                }
                break;
            case 1:
                {
                    PaymentEvent event = (PaymentEvent) this.payload;
                    Boolean success = (Boolean) data;
                    CFAnalyticsService.e(this.service, event, success);
                }
                break;
            case 2:
                {
                    PaymentEvent event = (PaymentEvent) this.payload;
                    Boolean success = (Boolean) data;
                    CFAnalyticsService.f(this.service, event, success);
                }
                break;
            default:
                {
                    // Here payload must be a String, so an action built with a kind above 2 needs
                    // a different payload type than kinds 0 to 2.
                    String subscriberId = (String) this.payload;
                    List eventsList = (List) data;
                    CFAnalyticsService.l(this.service, subscriberId, eventsList);
                }
        }
    }
}
