/*
 * Bundles an instant-block view model with three mutable states, and on invoke calls
 * HomeScreenKt.submitInstantBlock with them in constructor order. Both variants make the identical
 * call, so the variant value does not change what happens.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import com.example.parentcontrolwellbeing.ui.viewmodel.InstantBlockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeScreenAction implements Function0 {
    public final int variant;
    public final InstantBlockViewModel viewModel;
    /**
     * The states are held by reference, so any write that submitInstantBlock makes lands in the
     * same objects the creating composable reads.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public HomeScreenAction(InstantBlockViewModel instantBlockViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.viewModel = instantBlockViewModel;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The locals only reorder the reads; the argument order stays first, second, third
                // state.
                MutableState mutableState = this.secondState;
                MutableState mutableState2 = this.thirdState;
                InstantBlockViewModel instantBlockViewModel = this.viewModel;
                HomeScreenKt.submitInstantBlock(instantBlockViewModel, this.firstState, mutableState, mutableState2);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.secondState;
                MutableState mutableState4 = this.thirdState;
                InstantBlockViewModel instantBlockViewModel2 = this.viewModel;
                HomeScreenKt.submitInstantBlock(instantBlockViewModel2, this.firstState, mutableState3, mutableState4);
                return Unit.INSTANCE;
        }
    }
}
