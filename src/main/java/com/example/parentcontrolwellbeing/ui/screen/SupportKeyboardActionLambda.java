package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

public final class SupportKeyboardActionLambda implements Function1 {

    public final int kind;

    public final FocusManager focusManager;

    public SupportKeyboardActionLambda(FocusManager focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0:
                return SupportScreenKt$SupportScreen$4$1$2$5.onFirstFieldNext(this.focusManager, (KeyboardActionScope) arg1);
            case 1:
                return SupportScreenKt$SupportScreen$4$1$2$5.onSecondFieldNext(this.focusManager, (KeyboardActionScope) arg1);
            case 2:
                return SupportScreenKt$SupportScreen$4$1$2$5.onThirdFieldNext(this.focusManager, (KeyboardActionScope) arg1);
            default:
                return SupportScreenKt$SupportScreen$4$1$2$5.onLastFieldDone(this.focusManager, (KeyboardActionScope) arg1);
        }
    }
}
