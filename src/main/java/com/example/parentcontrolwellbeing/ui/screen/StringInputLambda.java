package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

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
                return AntiTheftNewRegistrationScreenKt$AntiTheftNewRegistrationScreen$3$1$2.updateFirstInput(this.firstState, this.secondState, (String) obj);
            case 1:
                return AntiTheftNewRegistrationScreenKt$AntiTheftNewRegistrationScreen$3$1$2.updateSecondInput(this.firstState, this.secondState, (String) obj);
            case 2:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11$1$1.updateFirstInput(this.firstState, this.secondState, (String) obj);
            case 3:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11$1$1.updateSecondInput(this.firstState, this.secondState, (String) obj);
            case 4:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11$1$1.updateThirdInput(this.firstState, this.secondState, (String) obj);
            default:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$6.updateScheduleName(this.firstState, this.secondState, (String) obj);
        }
    }
}
