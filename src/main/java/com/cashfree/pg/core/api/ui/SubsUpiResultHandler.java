/*
 * Serves one subscription UPI activity through two interfaces. Method a casts the object it
 * receives to ActivityResult and passes it to the activity's handleActivityResult, and
 * isNetworkConnected delegates to the activity's static network check.
 */
package com.cashfree.pg.core.api.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.a_2;

import com.cashfree.pg.network.INetworkChecks;

public final class SubsUpiResultHandler implements INetworkChecks, a_2 {

    public final CFSubsCoreUpiPaymentActivity activity;

    public SubsUpiResultHandler(CFSubsCoreUpiPaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(Object activityResult) {
        CFSubsCoreUpiPaymentActivity.handleActivityResult(this.activity, (ActivityResult) activityResult);
    }

    @Override
    public boolean isNetworkConnected() {
        return CFSubsCoreUpiPaymentActivity.checkNetworkConnected(this.activity);
    }
}
