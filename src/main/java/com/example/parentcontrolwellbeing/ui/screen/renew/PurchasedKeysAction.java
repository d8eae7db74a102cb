/*
 * Implements a zero-argument callback that performs nothing and returns Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchasedKeysAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
