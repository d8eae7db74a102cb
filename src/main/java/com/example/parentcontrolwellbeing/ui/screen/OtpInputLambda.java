/*
 * Routes a one-argument callback by kind. Kind 0 passes the Boolean argument with a view model,
 * index and state to AntiTheftUserCardDetailsKt.updateChargeAlarm. Other kinds pass the changed
 * OTP digit text with its index to OTPEnterScreenKt.onOtpDigitChanged.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateEmailAndPinViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpInputLambda implements Function1 {

    public final int index;

    public final Object subject;

    public final Object buffer;

    public final int kind;

    /**
     * subject and buffer change type with kind: a view model and a MutableState for kind 0, and a
     * SnapshotStateList and an ArrayList otherwise.
     */
    public OtpInputLambda(Object subject, int index, Object buffer, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.index = index;
        this.buffer = buffer;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0:
                AntiTheftUserCardDetailsKt.updateChargeAlarm((UpdateEmailAndPinViewModel) this.subject, this.index, (MutableState) this.buffer, ((Boolean) arg1).booleanValue());
                return Unit.INSTANCE;
            default:
                OTPEnterScreenKt.onOtpDigitChanged(this.index, (SnapshotStateList) this.subject, (String) arg1, (ArrayList) this.buffer);
                return Unit.INSTANCE;
        }
    }
}
