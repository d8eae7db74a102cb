package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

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
        return PurchasedKeyHistoryScreenKt.recomposeOverlappingIcons(this.isChild, this.isParent, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
