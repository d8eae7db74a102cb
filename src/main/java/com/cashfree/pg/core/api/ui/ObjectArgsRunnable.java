/*
 * Carries a target, a string and a value, and on run passes them to one of three static handlers
 * chosen by mode. Mode 0 sends the string and a JSONObject value to the OTP sheet's inner handler.
 * Mode 1 sends two strings to the native verification activity, and any other mode sends them to
 * the web checkout activity.
 */
package com.cashfree.pg.core.api.ui;

import org.json.JSONObject;

public final class ObjectArgsRunnable implements Runnable {

    public final Object value;
    public final Object target;
    public final int mode;
    public final String string;

    public ObjectArgsRunnable(Object target, String string, Object value, int type) {
        super();
        this.mode = type;
        this.target = target;
        this.string = string;
        this.value = value;
    }

    @Override
    public final void run() {
        // The casts happen only at run time, so a target or value of the wrong type surfaces as
        // ClassCastException when the runnable executes, not when it is built.
        switch (this.mode) {
            case 0:
                CFOTPBottomSheet$2.handleJsonResponse((CFOTPBottomSheet$2) this.target, this.string, (JSONObject) this.value);
                return;
            case 1:
                CashfreeCoreNativeVerificationActivity.runStringPairAction((CashfreeCoreNativeVerificationActivity) this.target, this.string, (String) this.value);
                return;
            default:
                CashfreeWebCheckoutActivity.runStringPairAction((CashfreeWebCheckoutActivity) this.target, this.string, (String) this.value);
        }
    }
}
