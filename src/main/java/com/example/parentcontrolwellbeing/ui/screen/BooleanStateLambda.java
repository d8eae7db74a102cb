/*
 * Wraps one MutableState and a boolean into a no-argument callback whose action is picked by kind
 * at construction. Kind 0 writes the negated flag into the state, and other kinds hand the state
 * and flag to helpers in EnterURLDialogKt$EnterURLDialog$1$1, returning their result.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BooleanStateLambda implements Function0 {

    public final int kind;

    public final boolean flag;

    public final MutableState state;

    public BooleanStateLambda(boolean flag, MutableState mutableState, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Stores !flag rather than flipping the state's current value, so a flag of true
                // always writes false no matter how often this runs.
                this.state.setValue(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 1:
                return EnterURLDialogKt$EnterURLDialog$1$1.selectTextInputTypeIfIdle(this.state, this.flag);
            default:
                return EnterURLDialogKt$EnterURLDialog$1$1.selectUrlInputTypeIfIdle(this.state, this.flag);
        }
    }
}
