/*
 * Hands its stored string to a static runStringAction on one of four targets chosen by mode: 0 the
 * OTP sheet inner class, 1 the base web view, 2 the JS interface, and any other value the web
 * checkout activity. The target is cast at run time, so a mismatch fails only when run executes.
 */
package com.cashfree.pg.core.api.ui;

public final class StringActionRunnable implements Runnable {

    public final Object target;
    public final int mode;
    public final String value;

    public StringActionRunnable(Object target, int mode, String value) {
        super();
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CFOTPBottomSheet$1.runStringAction((CFOTPBottomSheet$1) this.target, this.value);
                return;
            case 1:
                BaseCFWebView.runStringAction((BaseCFWebView) this.target, this.value);
                return;
            case 2:
                CFJSInterface.runStringAction((CFJSInterface) this.target, this.value);
                return;
            default:
                CashfreeWebCheckoutActivity.runStringAction((CashfreeWebCheckoutActivity) this.target, this.value);
        }
    }
}
