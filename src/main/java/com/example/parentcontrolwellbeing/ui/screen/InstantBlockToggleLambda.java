/*
 * Single-argument toggle callback. It unboxes the incoming Boolean and forwards it, along with a
 * captured Context, an InstantBlockViewModel and five MutableState holders, to
 * onInstantBlockToggle, then returns that helper's result. It has only one behaviour, so it keeps
 * no id field.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.example.parentcontrolwellbeing.ui.viewmodel.InstantBlockViewModel;

import kotlin.jvm.functions.Function1;

public final class InstantBlockToggleLambda implements Function1 {
    public final Context context;
    public final InstantBlockViewModel viewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    /**
     * The view model is the first constructor parameter but is passed after the Context when the
     * helper is called.
     */
    public InstantBlockToggleLambda(InstantBlockViewModel instantBlockViewModel, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.context = context;
        this.viewModel = instantBlockViewModel;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The states are passed in constructor order. booleanValue() throws NullPointerException
        // if the callback is invoked with null.
        return HomeScreenKt$HomeScreen$18$1$6.onInstantBlockToggle(this.context, this.viewModel, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, ((Boolean) obj).booleanValue());
    }
}
