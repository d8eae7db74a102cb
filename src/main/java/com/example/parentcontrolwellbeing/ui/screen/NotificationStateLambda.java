/*
 * Wraps a MutableState in a one-argument callback: kind 0 stores the argument as a String, and
 * other kinds pass it as a Boolean to OTPEnterScreenKt.setRememberMeChecked.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationStateLambda implements Function1 {

    public final int kind;

    public final MutableState state;

    public NotificationStateLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0:
                this.state.setValue((String) arg1);
                return Unit.INSTANCE;
            default:
                // The argument must be a non-null Boolean here, or the cast or unboxing throws.
                OTPEnterScreenKt.setRememberMeChecked(this.state, ((Boolean) arg1).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
