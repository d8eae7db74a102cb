/*
 * On run, calls one of five static tasks on the stored web checkout activity, chosen by the mode
 * fixed at construction. Modes 0 through 3 run the first through fourth tasks, and any other value
 * runs the fifth, so each instance always runs the same task.
 */
package com.cashfree.pg.core.api.ui;

public final class WebCheckoutRunnable implements Runnable {

    public final CashfreeWebCheckoutActivity activity;
    public final int mode;

    public WebCheckoutRunnable(CashfreeWebCheckoutActivity that, int n) {
        super();
        this.mode = n;
        this.activity = that;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CashfreeWebCheckoutActivity.runFirstTask(this.activity);
                return;
            case 1:
                CashfreeWebCheckoutActivity.runSecondTask(this.activity);
                return;
            case 2:
                CashfreeWebCheckoutActivity.runThirdTask(this.activity);
                return;
            case 3:
                CashfreeWebCheckoutActivity.runFourthTask(this.activity);
                return;
            default:
                CashfreeWebCheckoutActivity.runFifthTask(this.activity);
        }
    }
}
