/*
 * Restart callback for composables that take two objects, a long and two int words. Variant 0
 * rebuilds the payment summary, variant 1 the billing summary, and any other variant calls
 * AndroidCursorHandle_androidKt.b with the stored values. Every branch unboxes the incoming flags
 * to int, passes them on and returns the helper's result unchanged.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.example.parentcontrolwellbeing.ui.screen.billing.BillingDetailsScreenKt;

import kotlin.jvm.functions.Function2;

public final class PaymentBillingComposableLambda implements Function2 {
    // Selects which composable invoke restarts
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed unchanged as the third argument in every branch.
     */
    public final long longArg;
    public final int changed;
    /**
     * Second int word, passed after changed in every branch; invoke never alters either word.
     */
    public final int defaults;

    public PaymentBillingComposableLambda(Object firstArg, Object secondArg, long longArg, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.longArg = longArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                return PaymentSuccessScreenKt.recomposePaymentSummary((String) this.firstArg, (String) this.secondArg, this.longArg, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return BillingDetailsScreenKt.recomposeBillingSummary((String) this.firstArg, (String) this.secondArg, this.longArg, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                // Here firstArg and secondArg must be an OffsetProvider and a Modifier, not the
                // strings that branches 0 and 1 expect, or the casts throw ClassCastException.
                return AndroidCursorHandle_androidKt.b((OffsetProvider) this.firstArg, (Modifier) this.secondArg, this.longArg, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
