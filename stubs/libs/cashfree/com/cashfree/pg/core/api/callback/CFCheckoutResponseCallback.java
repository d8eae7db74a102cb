// Stand-in for the Cashfree PG Android SDK (com.cashfree.pg:api), because it is not served by any registry.
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

/** Where a checkout's outcome is delivered (registered by the Activity). */
public interface CFCheckoutResponseCallback {
    /** The checkout finished for this order; the order's status is then verified with the server. */
    void onPaymentVerify(String orderID);

    /** The payment was not completed. */
    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID);
}
