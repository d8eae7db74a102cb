package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;

import java.util.List;

/**
 * Forwards the List received through onAction to CFAnalyticsService, calling c when kind is 0 and
 * m for any other kind, always with the service captured at construction.
 */
public final class ServiceListAction implements IAction {
    public final int kind;
    public final CFAnalyticsService service;

    public ServiceListAction(CFAnalyticsService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onAction(Object data) {
        switch (this.kind) {
            case 0:
                CFAnalyticsService.c(this.service, (List) data);
                break;
            default:
                CFAnalyticsService.m(this.service, (List) data);
        }
    }
}
