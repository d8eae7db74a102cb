/*
 * Captures a CFAnalyticsDatabase, an IAction and a String so that run() can make one static call
 * later: kind 0 goes to CFAnalyticsDatabase.g and every other kind goes to CFAnalyticsDatabase.a,
 * both with the same three values. The fields are final and set once, so one instance always
 * repeats the same call.
 */
package com.cashfree.pg.cf_analytics;

import com.cashfree.pg.base.IAction;

public final class DatabaseStringTask implements Runnable {
    public final int kind;
    public final CFAnalyticsDatabase database;
    public final IAction action;
    public final String name;

    public DatabaseStringTask(CFAnalyticsDatabase database, IAction action, String name, int kind) {
        this.kind = kind;
        this.database = database;
        this.action = action;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    IAction action = this.action;
                    String name = this.name;
                    CFAnalyticsDatabase.g(this.database, action, name);
                }
                break;
            // Every kind other than 0, including negative values, takes this branch.
            default:
                {
                    IAction action = this.action;
                    String name = this.name;
                    CFAnalyticsDatabase.a(this.database, action, name);
                }
        }
    }
}
