/*
 * Closes a time picker by passing three mutable states, in constructor order, to one of two
 * helpers. Variant 0 uses the app-limit schedule form's dismissTimePicker and any other value uses
 * the downtime schedule form's closeTimePicker.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TimePickerDismissAction implements Function0 {
    public final int variant;
    /**
     * The states are held by reference, so the helper acts on the same objects the form observes.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public TimePickerDismissAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.secondState;
                MutableState mutableState2 = this.thirdState;
                AppLimitScheduleFormScreenAppLimitScheduleFormScreenClosure7Kt.dismissTimePicker(this.firstState, mutableState, mutableState2);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.secondState;
                MutableState mutableState4 = this.thirdState;
                // This helper is reached through the Companion instance of the downtime form class
                // rather than as a top-level function.
                DowntimeScheduleFormScreenDowntimeScheduleFormScreenClosure8.Companion.closeTimePicker(this.firstState, mutableState3, mutableState4);
                return Unit.INSTANCE;
        }
    }
}
