// Stand-in for the Cashfree PG Android SDK (com.cashfree.pg:api), because it is not served by any registry.
package com.cashfree.pg.core.api.webcheckout;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

/** A payment through Cashfree's hosted (web) checkout. */
public final class CFWebCheckoutPayment extends CFPayment {
    private final CFWebCheckoutTheme theme;

    private CFWebCheckoutPayment(CFSession cfSession, CFWebCheckoutTheme theme) {
        super(cfSession);
        this.theme = theme;
    }

    public CFWebCheckoutTheme getCFWebCheckoutUITheme() {
        return theme;
    }

    public static final class CFWebCheckoutPaymentBuilder {
        private CFSession session;
        private CFWebCheckoutTheme theme;

        public CFWebCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFWebCheckoutPaymentBuilder setCFWebCheckoutUITheme(CFWebCheckoutTheme theme) {
            this.theme = theme;
            return this;
        }

        public CFWebCheckoutPayment build() throws CFInvalidArgumentException {
            if (session == null) {
                throw new CFInvalidArgumentException("session is not set");
            }
            CFWebCheckoutTheme usedTheme = theme != null
                    ? theme
                    : new CFWebCheckoutTheme.CFWebCheckoutThemeBuilder().build();
            return new CFWebCheckoutPayment(session, usedTheme);
        }
    }
}
