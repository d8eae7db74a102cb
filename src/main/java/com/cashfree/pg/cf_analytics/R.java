package com.cashfree.pg.cf_analytics;

public final class R {
    private R() {}

    public static final class bool {
        private bool() {}

        public static int cashfree_pg_core_reporting_enabled = 2131034117;

        public static int cashfree_custom_analytics_subscriber_enabled = 2131034114;
    }
}
