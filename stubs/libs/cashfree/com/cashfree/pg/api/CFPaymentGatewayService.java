// Stand-in for the Cashfree PG Android SDK (com.cashfree.pg:api), because it is not served by any registry.
// No checkout can be opened here, so no payment is ever completed: doPayment reports the payment as not
// completed (onPaymentFailure) unless a test's own call armed CashfreeStandIn.approveNextPayment().
package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class CFPaymentGatewayService {

    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();

    private volatile CFCheckoutResponseCallback checkoutCallback;

    private CFPaymentGatewayService() {
    }

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    /** Registers where checkout outcomes go (the Activity, in onCreate). */
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) throws CFException {
        if (callback == null) {
            throw new CFException("CFCheckoutResponseCallback can not be null");
        }
        this.checkoutCallback = callback;
    }

    /** Opens the checkout for the payment; its outcome arrives later on the main thread through the callback. */
    public void doPayment(Context context, CFPayment cfPayment) throws CFException {
        if (context == null) {
            throw new CFInvalidArgumentException("context can not be null");
        }
        if (cfPayment == null || cfPayment.getCfSession() == null) {
            throw new CFInvalidArgumentException("payment or its session is not set");
        }
        final CFCheckoutResponseCallback callback = checkoutCallback;
        if (callback == null) {
            throw new CFException("checkout callback is not set: call setCheckoutCallback first");
        }
        CFSession session = cfPayment.getCfSession();
        final String orderId = session.getOrderId();
        final boolean approved = CashfreeStandIn.checkoutOpened(session);

        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved) {
                callback.onPaymentVerify(orderId);
            } else {
                callback.onPaymentFailure(
                        new CFErrorResponse("FAILED", "Payment not completed", "payment_not_completed", "request_failed"),
                        orderId);
            }
        });
    }
}
