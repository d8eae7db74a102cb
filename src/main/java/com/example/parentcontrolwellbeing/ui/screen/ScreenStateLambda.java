package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftRegisterViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckMobileNumberWithSendOtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No constructor takes a selector. The overload used fixes switching_field, so each overload maps
 * to exactly one branch of invoke.
 */
public final class ScreenStateLambda implements Function0 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final int switching_field;

    /**
     * Selector 1: six states are stored in order and passed to the time picker in that same order.
     */
    public ScreenStateLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.switching_field = 1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdCapture = mutableState3;
        this.fourthCapture = mutableState4;
        this.fifthCapture = mutableState5;
        this.sixthCapture = mutableState6;
    }

    /**
     * Selector 2: the keyboard controller goes in sixthCapture and the focus manager in
     * thirdCapture. The default branch reads them back from exactly these slots, so the two must
     * change together.
     */
    public ScreenStateLambda(SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, CheckMobileNumberWithSendOtpViewModel checkMobileNumberWithSendOtpViewModel, Context context, MutableState mutableState, MutableState mutableState2) {
        this.switching_field = 2;
        this.sixthCapture = softwareKeyboardController;
        this.thirdCapture = focusManager;
        this.fourthCapture = checkMobileNumberWithSendOtpViewModel;
        this.fifthCapture = context;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    /**
     * Selector 0: the view model sits in sixthCapture and the five states fill the remaining slots
     * in argument order.
     */
    public ScreenStateLambda(AntiTheftRegisterViewModel antiTheftRegisterViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.switching_field = 0;
        this.sixthCapture = antiTheftRegisterViewModel;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdCapture = mutableState3;
        this.fourthCapture = mutableState4;
        this.fifthCapture = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // The casts rely on the slot layout set by the constructor that chose this
                // selector. Any other layout throws ClassCastException here.
                AntiTheftNewRegistrationScreenKt.submitRegistration((AntiTheftRegisterViewModel) this.sixthCapture, this.firstState, this.secondState, (MutableState) this.thirdCapture, (MutableState) this.fourthCapture, (MutableState) this.fifthCapture);
                return Unit.INSTANCE;
            case 1:
                AppLimitScheduleFormScreenKt.openTimePickerWithValues(this.firstState, this.secondState, (MutableState) this.thirdCapture, (MutableState) this.fourthCapture, (MutableState) this.fifthCapture, (MutableState) this.sixthCapture);
                return Unit.INSTANCE;
            default:
                MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2.onContinueClicked((SoftwareKeyboardController) this.sixthCapture, (FocusManager) this.thirdCapture, (CheckMobileNumberWithSendOtpViewModel) this.fourthCapture, (Context) this.fifthCapture, this.firstState, this.secondState);
                return Unit.INSTANCE;
        }
    }
}
