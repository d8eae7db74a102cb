package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HomeStateCallbackDispatcher implements Function1 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final MutableState state;

    public HomeStateCallbackDispatcher(MutableState mutableState, int lambdaIndex) {
        this.id = lambdaIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 13:
                MobileNumberVerificationScreenMobileNumberVerificationScreenClosure9x1x1x1x2.onMobileNumberInputChanged(this.state, (String) obj);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue("Allow");
                return Unit.INSTANCE;
            case 15:
                this.state.setValue("Don't Allow");
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 17:
                SupportScreenKt.onSupportNameChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 18:
                SupportScreenKt.onSupportEmailChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 19:
                SupportScreenKt.onSupportPhoneChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 20:
                SupportScreenKt.onSupportQueryChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 21:
                UserRegistrationScreenUserRegistrationScreenClosure4.onNameChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 22:
                UserRegistrationScreenUserRegistrationScreenClosure4.onEmailChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 23:
                UserRegistrationScreenUserRegistrationScreenClosure4.onMobileChange(this.state, (String) obj);
                return Unit.INSTANCE;
            case 24:
                YoutubeTutorialScreenKt.populateTutorialList(this.state, (LazyListScope) obj);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 27:
                FamilyMembersScreenInviteDialogClosure.onEmailChanged(this.state, (String) obj);
                return Unit.INSTANCE;
            case 28:
                GeofenceSetupScreenKt.updateCameraPosition(this.state, (CameraPositionState) obj);
                return Unit.INSTANCE;
            default:
                MobileNumberVerificationScreenKt.updateSearchQuery(this.state, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
