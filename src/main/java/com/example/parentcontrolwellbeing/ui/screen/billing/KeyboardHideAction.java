/*
 * Provides a single-argument callback whose target and argument depend on the variant. Variants 0
 * and 1 pass the typed String and a MutableState target to updatePlanCount. Any other value
 * receives a KeyboardActionScope and hides the soft keyboard held as the target.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardHideAction implements Function1 {
    public final int variant;
    /**
     * This is a MutableState for variants 0 and 1 and a SoftwareKeyboardController, which may be
     * null, for any other variant.
     */
    public final Object target;

    public KeyboardHideAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // The argument must be a String; it is cast before being handed over.
                ChooseKeyPlanForNewUserScreenKt.updatePlanCount(mutableState, (String) obj);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = (MutableState) this.target;
                ChooseKeyPlanForNewUserScreenKt.updatePlanCount(mutableState2, (String) obj);
                return Unit.INSTANCE;
            default:
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
                // A null controller is allowed and simply skips hiding instead of throwing.
                if (softwareKeyboardController != null) softwareKeyboardController.hide();
                return Unit.INSTANCE;
        }
    }
}
