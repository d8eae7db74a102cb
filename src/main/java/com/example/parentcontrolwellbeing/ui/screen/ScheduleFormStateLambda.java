/*
 * No-argument callback that hands two captured values and six MutableState holders to one of three
 * form actions. Variant 0 adds a time range on the app limit schedule form, variant 1 adds a
 * downtime range, and any other variant submits a user registration. The callback only forwards
 * its values, so what is read or written is up to the chosen helper.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.example.parentcontrolwellbeing.ui.viewmodel.AddNewUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleFormStateLambda implements Function0 {
    // Selects which form action invoke runs
    public final int variant;
    /**
     * Cast according to the variant: a String for variants 0 and 1, an AddNewUserViewModel
     * otherwise.
     */
    public final Object firstArg;
    /**
     * Cast according to the variant: DayTimeRanges for 0, DayTimeRange for 1, a Context otherwise.
     * A mismatch throws ClassCastException when invoke runs.
     */
    public final Object secondArg;
    /**
     * All six states reach every helper by position in this order, so swapping two at construction
     * swaps their roles inside the helper.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public ScheduleFormStateLambda(Object firstArg, Object secondArg, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppLimitScheduleFormScreenKt.addTimeRange((String) this.firstArg, (DayTimeRanges) this.secondArg, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
                return Unit.INSTANCE;
            case 1:
                DowntimeScheduleFormScreenKt.addDowntimeRange((String) this.firstArg, (DayTimeRange) this.secondArg, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
                return Unit.INSTANCE;
            default:
                UserRegistrationScreenUserRegistrationScreenClosure4.Companion.submitRegistration((AddNewUserViewModel) this.firstArg, (Context) this.secondArg, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
                return Unit.INSTANCE;
        }
    }
}
