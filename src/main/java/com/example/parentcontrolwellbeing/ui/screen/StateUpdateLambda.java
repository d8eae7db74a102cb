package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mostly a value-change callback that stores the argument unchecked and uncast, so the state takes
 * whatever the caller supplies, including null.
 */
public final class StateUpdateLambda implements Function1 {
    public final MutableState state;
    public final int switching_field;

    public StateUpdateLambda(MutableState mutableState, int i) {
        this.switching_field = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Code 0 requires a String and goes through a helper instead of a direct store.
                AntiTheftNewRegistrationScreenKt.updateInput(this.state, (String) obj);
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
                // Code 12 is not a change handler. The argument must be a LazyListScope, and the
                // helper builds list items from the state.
                FamilyMembersScreenKt.buildMemberList(this.state, (androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
            case 13:
                // Code 13 routes the new text through the email helper instead of storing it
                // directly.
                FamilyMembersScreenInviteDialogClosure.Companion.onEmailChanged(this.state, (String) obj);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            // Codes above 28, or negative codes, also store the argument directly.
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
