/*
 * On run, calls one of three static tasks of the native verification activity with the stored
 * activity, chosen by mode: 0 runs the first, 1 the second and any other value the third. The mode
 * is fixed at construction, so one instance always runs the same task.
 */
package com.cashfree.pg.core.api.ui;

public final class NativeVerificationRunnable implements Runnable {

    public final CashfreeCoreNativeVerificationActivity activity;
    public final int mode;

    public NativeVerificationRunnable(CashfreeCoreNativeVerificationActivity that, int n) {
        super();
        this.mode = n;
        this.activity = that;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CashfreeCoreNativeVerificationActivity.runFirstTask(this.activity);
                return;
            case 1:
                CashfreeCoreNativeVerificationActivity.runSecondTask(this.activity);
                return;
            default:
                CashfreeCoreNativeVerificationActivity.runThirdTask(this.activity);
        }
    }
}
