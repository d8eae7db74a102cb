/*
 * WebView ValueCallback that casts the received value to String and forwards it to one of five
 * static script-result handlers chosen by mode. Mode 0 goes to native verification and 1 to
 * subscription checkout. Modes 2 and 3 go to the web checkout's first and second handlers, and any
 * other value to its third.
 */
package com.cashfree.pg.core.api.ui;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {

    public final int mode;

    @Override
    public final void onReceiveValue(Object object) {
        // A null result casts to null and is passed on as is; any other non-String value throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                CashfreeCoreNativeVerificationActivity.onScriptResult((String) object);
                return;
            case 1:
                CashfreeSubscriptionCheckoutActivity.onScriptResult((String) object);
                return;
            case 2:
                CashfreeWebCheckoutActivity.onFirstScriptResult((String) object);
                return;
            case 3:
                CashfreeWebCheckoutActivity.onSecondScriptResult((String) object);
                return;
            default:
                CashfreeWebCheckoutActivity.onThirdScriptResult((String) object);
        }
    }

    public StringValueCallback(int mode) {
        super();
        this.mode = mode;
    }
}
