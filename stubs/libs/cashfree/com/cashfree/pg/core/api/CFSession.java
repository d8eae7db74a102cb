// Stand-in for the Cashfree PG Android SDK (com.cashfree.pg:api), because it is not served by any registry.
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

/** The order and payment session a checkout is opened for. */
public final class CFSession {

    public enum Environment { SANDBOX, PRODUCTION }

    private final Environment environment;
    private final String paymentSessionID;
    private final String orderId;

    private CFSession(Environment environment, String paymentSessionID, String orderId) {
        this.environment = environment;
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
    }

    public Environment getCFEnvironment() {
        return environment;
    }

    public String getPaymentSessionID() {
        return paymentSessionID;
    }

    public String getOrderId() {
        return orderId;
    }

    public static final class CFSessionBuilder {
        private Environment environment = Environment.SANDBOX;
        private String paymentSessionID;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String paymentSessionID) {
            this.paymentSessionID = paymentSessionID;
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSession build() throws CFInvalidArgumentException {
            if (environment == null) {
                throw new CFInvalidArgumentException("environment is not set");
            }
            if (paymentSessionID == null || paymentSessionID.trim().isEmpty()) {
                throw new CFInvalidArgumentException("payment session id is missing");
            }
            if (orderId == null || orderId.trim().isEmpty()) {
                throw new CFInvalidArgumentException("order id is missing");
            }
            return new CFSession(environment, paymentSessionID, orderId);
        }
    }
}
