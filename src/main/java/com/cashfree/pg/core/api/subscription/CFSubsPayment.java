/*
 * Lets subscription payments reuse CFPayment by converting a CFSubscriptionSession into an
 * ordinary CFSession. The subscription session ID becomes the payment session ID, the subscription
 * ID becomes the order ID, and the environment is translated. A builder validation failure is
 * logged and returned as null.
 */
package com.cashfree.pg.core.api.subscription;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFSubscriptionSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public abstract class CFSubsPayment extends CFPayment {
    public CFSubsPayment(CFSession cfSession) {
        super(cfSession);
    }

    private static CFSession.Environment mapEnvironment(
            CFSubscriptionSession.Environment CFEnvironment) {
        // Only SANDBOX is matched, so any other value, including null, maps to PRODUCTION.
        if (CFEnvironment == CFSubscriptionSession.Environment.SANDBOX) {
            return CFSession.Environment.SANDBOX;
        }
        return CFSession.Environment.PRODUCTION;
    }

    public static CFSession mapSubscriptionSessionToCFSession(CFSubscriptionSession subSession) {
        try {
            return new CFSession.CFSessionBuilder()
                    .setPaymentSessionID(subSession.getSubscriptionSessionID())
                    .setOrderId(subSession.getSubscriptionId())
                    .setEnvironment(mapEnvironment(subSession.getCFEnvironment()))
                    .build();
        } catch (CFInvalidArgumentException cfException) {
            CFLoggerService.getInstance()
                    .e("CFSubsPayment mapSubscriptionSessionToCFSession", cfException.getMessage());
            // Callers get null instead of the exception and must check the result before using it.
            return null;
        }
    }
}
