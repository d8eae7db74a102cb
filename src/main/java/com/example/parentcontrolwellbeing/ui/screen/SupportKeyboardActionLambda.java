/*
 * Wraps a FocusManager in a one-argument keyboard-action callback: kinds 0, 1 and 2 call
 * SupportScreenKt.onSupportFieldNext, and any other kind calls onSupportFieldDone. The argument
 * itself is never read, so any value, even null, is accepted.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SupportKeyboardActionLambda implements Function1 {

    public final int kind;

    public final FocusManager focusManager;

    public SupportKeyboardActionLambda(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Kind 3 and above, as well as any negative kind, end on onSupportFieldDone.
        switch (this.kind) {
            case 0:
                SupportScreenKt.onSupportFieldNext(this.focusManager);
                return Unit.INSTANCE;
            case 1:
                SupportScreenKt.onSupportFieldNext(this.focusManager);
                return Unit.INSTANCE;
            case 2:
                SupportScreenKt.onSupportFieldNext(this.focusManager);
                return Unit.INSTANCE;
            default:
                SupportScreenKt.onSupportFieldDone(this.focusManager);
                return Unit.INSTANCE;
        }
    }
}
