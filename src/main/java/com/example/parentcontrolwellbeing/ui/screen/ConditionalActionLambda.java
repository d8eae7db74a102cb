/*
 * No-argument callback with two shapes, fixed by the constructor. The Context/NavController
 * constructor sets lambdaId 0 and calls onFeatureClick. The List/MutableState constructor sets
 * lambdaId 1 and calls expandCountryDropdownIfReady. Both pass the captured enabled flag first,
 * followed by their captured values, and return the helper's result unchanged.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConditionalActionLambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final boolean enabled;
    /**
     * The Context for id 0, the List for id 1.
     */
    public final Object first;
    /**
     * The NavController for id 0, the second MutableState for id 1.
     */
    public final Object second;
    public final MutableState state;

    public ConditionalActionLambda(boolean z, Context context, NavController navController, MutableState mutableState) {
        this.lambdaId = 0;
        this.enabled = z;
        this.first = context;
        this.second = navController;
        this.state = mutableState;
    }

    public ConditionalActionLambda(boolean z, List list, MutableState mutableState, MutableState mutableState2) {
        this.lambdaId = 1;
        this.enabled = z;
        this.first = list;
        // The first MutableState goes to state and the second to second.
        this.state = mutableState;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                Context context = (Context) this.first;
                NavController navController = (NavController) this.second;
                MutableState mutableState = this.state;
                return HomeScreenKt$HomeScreen$18$1$4$3.onFeatureClick(this.enabled, context, navController, mutableState);
            default:
                List list = (List) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                // this.state is passed before mutableState2. Swapping the constructor's
                // assignments would swap the two states the helper sees.
                return MobileNumberVerificationScreenKt$MobileNumberVerificationScreen$9$1$1$1$2$1$2.expandCountryDropdownIfReady(this.enabled, list, this.state, mutableState2);
        }
    }
}
