/*
 * Forwards a click to the wrapped Function0 and returns Unit; both variants call it the same way.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanClickAction implements Function0 {
    public final int variant;
    /**
     * This is called exactly once per invoke, and its own return value is discarded.
     */
    public final Function0 onClick;

    public PlanClickAction(int i, Function0 function0) {
        this.variant = i;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 function0 = this.onClick;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.onClick;
                function02.invoke();
                return Unit.INSTANCE;
        }
    }
}
