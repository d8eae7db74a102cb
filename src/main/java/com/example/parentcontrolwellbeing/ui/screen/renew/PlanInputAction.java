/*
 * Provides a single-argument callback that casts its argument and returns Unit with no further
 * effect. The argument is a String for variants 0 and 1 and a Boolean for any other value.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanInputAction implements Function1 {
    public final int variant;

    public PlanInputAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast still throws ClassCastException if something other than a String is
                // passed.
                String str = (String) obj;
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                return Unit.INSTANCE;
        }
    }
}
