package com.example.parentcontrolwellbeing.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Binds a fixed index to a one-argument callback so it can serve as a no-argument handler. Both
 * branches pass the same boxed index.
 */
public final class FunctionCallbackLambda implements Function0 {
    public final Function1 callback;
    public final int index;
    public final int switching_field;

    /**
     * The parameter order is index, selector, callback, unlike sibling classes where the selector
     * comes last.
     */
    public FunctionCallbackLambda(int i, int i2, Function1 function1) {
        this.switching_field = i2;
        this.callback = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
