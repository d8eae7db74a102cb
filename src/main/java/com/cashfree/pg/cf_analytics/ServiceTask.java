package com.cashfree.pg.cf_analytics;

/**
 * Runs one no-argument operation when executed. Kinds 0, 1 and 2 cast target to CFAnalyticsService
 * and call g, a or j, and any other kind casts it to CFAnalyticsDatabase and deletes all stored
 * events. The target's type must therefore match the kind.
 */
public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CFAnalyticsService.g((CFAnalyticsService) this.target);
                break;
            case 1:
                CFAnalyticsService.a((CFAnalyticsService) this.target);
                break;
            case 2:
                CFAnalyticsService.j((CFAnalyticsService) this.target);
                break;
            default:
                ((CFAnalyticsDatabase) this.target).deleteAllEvents();
        }
    }
}
