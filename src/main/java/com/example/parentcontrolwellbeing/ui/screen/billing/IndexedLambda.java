/*
 * Writes the integer argument into a shared MutableIntState. For example, invoke(2) sets
 * selectedIndex to 2 whatever the variant is.
 */
package com.example.parentcontrolwellbeing.ui.screen.billing;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    public final int variant;
    public final MutableIntState selectedIndex;

    public IndexedLambda(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.selectedIndex = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; the cast and unboxing throw otherwise.
        int intValue = ((Integer) obj).intValue();
        switch (this.variant) {
            case 0:
                this.selectedIndex.setIntValue(intValue);
                return Unit.INSTANCE;
            default:
                this.selectedIndex.setIntValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
