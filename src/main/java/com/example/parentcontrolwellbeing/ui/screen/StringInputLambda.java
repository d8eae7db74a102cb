package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-input handler for helpers that take two states. Both states are always passed in
 * constructor order, and the argument must be a String.
 */
public final class StringInputLambda implements Function1 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final int switching_field;

    public StringInputLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.switching_field = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                AntiTheftNewRegistrationScreenKt.updateFirstInput(this.firstState, this.secondState, (String) obj);
                return Unit.INSTANCE;
            case 1:
                AntiTheftNewRegistrationScreenKt.updateSecondInput(this.firstState, this.secondState, (String) obj);
                return Unit.INSTANCE;
            case 2:
                AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1Kt.updateEmailInput(this.firstState, this.secondState, (String) obj);
                return Unit.INSTANCE;
            case 3:
                AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1Kt.updatePinInput(this.firstState, this.secondState, (String) obj);
                return Unit.INSTANCE;
            case 4:
                AntiTheftUserCardDetailsAdditionalProtectionDetailScreenClosure11x1x1Kt.updateConfirmPinInput(this.firstState, this.secondState, (String) obj);
                return Unit.INSTANCE;
            // Any value above 4, or below 0, updates the schedule name.
            default:
                DowntimeScheduleFormScreenKt.updateScheduleName(this.firstState, this.secondState, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
