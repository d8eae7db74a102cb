package com.example.parentcontrolwellbeing.ui.screen;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Ignores both arguments and always returns Unit, so invoking it has no effect.
 */
public final class UrlPairLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}
