/*
 * Click callback that writes a fixed option string into a shared MutableState, so the state holds
 * whichever option was clicked last.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FormStringClickLambda implements Function0 {
    // Selects which click handler invoke runs
    public final int variant;
    public final String option;
    public final MutableState selectionState;

    public FormStringClickLambda(String option, MutableState selectionState, int variant) {
        this.variant = variant;
        this.option = option;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // All five branches, the default included, make the same setValue call, so the variant
        // does not change the outcome: clicking an instance built with option "A" leaves
        // selectionState holding "A" for any variant.
        switch (this.variant) {
            case 0:
                this.selectionState.setValue(this.option);
                return Unit.INSTANCE;
            case 1:
                this.selectionState.setValue(this.option);
                return Unit.INSTANCE;
            case 2:
                this.selectionState.setValue(this.option);
                return Unit.INSTANCE;
            case 3:
                this.selectionState.setValue(this.option);
                return Unit.INSTANCE;
            default:
                this.selectionState.setValue(this.option);
                return Unit.INSTANCE;
        }
    }
}
