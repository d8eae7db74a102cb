/*
 * Restart callback that calls OverlappingIcons again with the two stored booleans, the flag word
 * and the defaults word each time Compose invokes it.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchasedKeyComposableLambda implements Function2 {
    public final boolean isChild;
    public final boolean isParent;
    public final int changed;
    public final int defaults;

    public PurchasedKeyComposableLambda(int changed, int defaults, boolean isChild, boolean isParent) {
        this.isChild = isChild;
        this.isParent = isParent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only changed gets the lowest bit set before updateChangedFlags. defaults is passed
        // exactly as stored, and the incoming changedFlags argument is never read.
        PurchasedKeyHistoryScreenKt.OverlappingIcons(this.isChild, this.isParent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
