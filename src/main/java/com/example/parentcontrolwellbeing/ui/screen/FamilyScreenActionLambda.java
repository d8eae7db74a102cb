/*
 * Forwards a one-argument callback to family-screen or profile helpers chosen by kind. Kinds 0 to
 * 2 receive a Boolean, the toggle's new value, and pass it with two view models, an int and a
 * Context to the app-info, factory-reset or uninstall handler. Kind 3 receives a LazyListScope and
 * builds the user profile list. Fields are typed loosely so both constructors can share them, and
 * invoke casts each back to the type its kind expects.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.viewmodel.LogoutViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateProtectionViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.UserProfileViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FamilyScreenActionLambda implements Function1 {

    public final int flags;

    public final Object context;

    public final ViewModel model;

    public final ViewModel secondModel;

    public final int kind;

    /**
     * Kind must be 0, 1 or 2 here, since kind 3 casts model to UserProfileViewModel and context to
     * NavController.
     */
    public FamilyScreenActionLambda(UpdateProtectionViewModel model, int flags, Context context, ProtectionViewModel secondModel, int kind) {
        this.kind = kind;
        this.model = model;
        this.flags = flags;
        this.context = context;
        this.secondModel = secondModel;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0:
                // arg1 must be a non-null Boolean, because unboxing null throws; the same holds
                // for kinds 1 and 2.
                FamilyScreenKt.onAppInfoToggled((UpdateProtectionViewModel) this.model, this.flags, (Context) this.context, (ProtectionViewModel) this.secondModel, ((Boolean) arg1).booleanValue());
                return Unit.INSTANCE;
            case 1:
                FamilyScreenKt.onFactoryResetToggled((UpdateProtectionViewModel) this.model, this.flags, (Context) this.context, (ProtectionViewModel) this.secondModel, ((Boolean) arg1).booleanValue());
                return Unit.INSTANCE;
            case 2:
                FamilyScreenKt.onUninstallToggled((UpdateProtectionViewModel) this.model, this.flags, (Context) this.context, (ProtectionViewModel) this.secondModel, ((Boolean) arg1).booleanValue());
                return Unit.INSTANCE;
            default:
                UserProfileScreenKt.populateUserProfileList((UserProfileViewModel) this.model, (NavController) this.context, this.flags, (LogoutViewModel) this.secondModel, (LazyListScope) arg1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 3, so this instance always builds the profile list.
     */
    public FamilyScreenActionLambda(UserProfileViewModel model, NavController context, int flags, LogoutViewModel secondModel) {
        this.kind = 3;
        this.model = model;
        this.context = context;
        this.flags = flags;
        this.secondModel = secondModel;
    }
}
