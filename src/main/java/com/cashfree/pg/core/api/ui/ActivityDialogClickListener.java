/*
 * Routes a dialog button click to the static onDialogClick handler of one of four activities,
 * chosen by the mode fixed at construction. The stored activity is cast to the type that mode
 * selects, so an activity of the wrong type throws ClassCastException only when the click arrives.
 */
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity activity;
    public final int mode;

    public ActivityDialogClickListener(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Mode 0 goes to the native verification activity, 1 to subscription checkout and 2 to
        // subscription verification. Any other value, negatives included, falls through to the web
        // checkout activity.
        switch (this.mode) {
            case 0:
                CashfreeCoreNativeVerificationActivity.onDialogClick((CashfreeCoreNativeVerificationActivity) this.activity, dialogInterface, n);
                return;
            case 1:
                CashfreeSubscriptionCheckoutActivity.onDialogClick((CashfreeSubscriptionCheckoutActivity) this.activity, dialogInterface, n);
                return;
            case 2:
                CashfreeSubscriptionVerificationActivity.onDialogClick((CashfreeSubscriptionVerificationActivity) this.activity, dialogInterface, n);
                return;
            default:
                CashfreeWebCheckoutActivity.onDialogClick((CashfreeWebCheckoutActivity) this.activity, dialogInterface, n);
        }
    }
}
