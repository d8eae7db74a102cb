/*
 * Answers isNetworkConnected by delegating to a static check on one of three targets chosen by
 * mode: 0 CFCardNumberView, 1 CFCoreModalActivity, otherwise CFCoreUPIPaymentActivity. The stored
 * object is cast per mode, so a target of the wrong type throws ClassCastException when checked.
 */
package com.cashfree.pg.core.api.ui;

import android.view.KeyEvent;

import com.cashfree.pg.network.INetworkChecks;

public final class NetworkCheckAdapter implements INetworkChecks {

    /**
     * Typed as KeyEvent.Callback, which both views and activities implement, so one field can hold
     * any of the three targets.
     */
    public final KeyEvent.Callback view;
    public final int mode;

    @Override
    public final boolean isNetworkConnected() {
        switch (this.mode) {
            case 0:
                return CFCardNumberView.checkNetworkConnected((CFCardNumberView) this.view);
            case 1:
                return CFCoreModalActivity.checkNetworkConnected((CFCoreModalActivity) this.view);
            default:
                return CFCoreUPIPaymentActivity.checkNetworkConnected((CFCoreUPIPaymentActivity) this.view);
        }
    }

    public NetworkCheckAdapter(KeyEvent.Callback view, int n) {
        super();
        this.mode = n;
        this.view = view;
    }
}
