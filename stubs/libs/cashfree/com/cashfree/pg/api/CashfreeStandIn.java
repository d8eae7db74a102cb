// Stand-in for the Cashfree PG Android SDK (com.cashfree.pg:api), because it is not served by any registry.
// Not part of the SDK: the test-only switch of the stand-in. By default every checkout ends unpaid
// (onPaymentFailure); only a test's own call to approveNextPayment() lets the next checkout end with
// onPaymentVerify, once. onPaymentVerify only tells the app to verify the order with its server.
package com.cashfree.pg.api;

import com.cashfree.pg.core.api.CFSession;

public final class CashfreeStandIn {

    private static boolean approveNext;
    private static String lastOrderId;
    private static String lastPaymentSessionId;

    private CashfreeStandIn() {
    }

    /** Test use only: the next checkout (one) reports onPaymentVerify instead of the failure. */
    public static synchronized void approveNextPayment() {
        approveNext = true;
    }

    /** Test use only: back to the default (checkouts end unpaid) and forget the last checkout. */
    public static synchronized void reset() {
        approveNext = false;
        lastOrderId = null;
        lastPaymentSessionId = null;
    }

    /** Order id of the last checkout opened, or null. */
    public static synchronized String lastOrderId() {
        return lastOrderId;
    }

    /** Payment session id of the last checkout opened, or null. */
    public static synchronized String lastPaymentSessionId() {
        return lastPaymentSessionId;
    }

    /** Records the checkout and consumes the approval; true only when a test armed it. */
    static synchronized boolean checkoutOpened(CFSession session) {
        lastOrderId = session.getOrderId();
        lastPaymentSessionId = session.getPaymentSessionID();
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }
}
