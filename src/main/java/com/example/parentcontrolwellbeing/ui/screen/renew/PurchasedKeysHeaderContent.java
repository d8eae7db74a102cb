/*
 * Builds a composable body that draws the purchased-keys header from a stored color, size and
 * changed mask. It passes the Composer and the caller's integer argument through.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PurchasedKeysHeaderContent implements Function2 {
    public final long color;
    public final float size;
    public final int changed;

    /**
     * The constructor order is size, changed, then color, which differs from the field order.
     */
    public PurchasedKeysHeaderContent(float f, int i, long j) {
        this.color = j;
        this.size = f;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return PurchasedKeysScreenKt.headerContent(this.color, this.size, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
