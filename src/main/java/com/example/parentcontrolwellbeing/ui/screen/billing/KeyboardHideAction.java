package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class KeyboardHideAction implements Function1 {
    public final int variant;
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
                return ChooseKeyPlanForNewUserScreenKt$ChooseKeyPlanForNewUserScreen$4.updateDevicesCount(mutableState, (String) obj);
            case 1:
                MutableState mutableState2 = (MutableState) this.target;
                return ChooseKeyPlanForNewUserScreenKt$ChooseKeyPlanForNewUserScreen$4.updateChildrenCount(mutableState2, (String) obj);
            default:
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
                return BillingDetailsScreenKt$BillingDetailsScreen$7$1$4.hideKeyboardOnDone(softwareKeyboardController, keyboardActionScope);
        }
    }
}
