/*
 * Captures a CFAnalyticsDatabase and an IAction so that a single static call can run later on
 * whatever thread executes the task: kind 0 calls CFAnalyticsDatabase.d, and any other value calls
 * CFAnalyticsDatabase.c.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;

/** Runs one of two database operations, chosen by kind, with an action callback. */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final CFAnalyticsDatabase database;
    public final IAction action;

    public DatabaseTask(CFAnalyticsDatabase database, IAction action, int kind) {
        this.kind = kind;
        this.database = database;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CFAnalyticsDatabase.d(this.database, this.action);
                break;
            default:
                CFAnalyticsDatabase.c(this.database, this.action);
        }
    }
}
