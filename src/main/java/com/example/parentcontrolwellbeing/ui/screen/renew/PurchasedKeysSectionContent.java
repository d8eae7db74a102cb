/*
 * Builds a composable body for the purchased-keys selection area. Variant 0 draws the selection
 * bar and any other value draws its action row. Both are built from a count, two click callbacks
 * and the stored changed mask.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchasedKeysSectionContent implements Function2 {
    public final int variant;
    public final int count;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final int changed;

    /**
     * The constructor order is count, first click, second click, changed, then variant.
     */
    public PurchasedKeysSectionContent(int i, Function0 function0, Function0 function02, int i2, int i3) {
        this.variant = i3;
        this.count = i;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller's integer is unboxed from the second argument and passed alongside the stored
        // mask.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return PurchasedKeysScreenKt.selectionBarContent(this.count, this.onFirstClick, this.onSecondClick, this.changed, (Composer) obj, intValue);
            default:
                return PurchasedKeysScreenKt.selectionActionsContent(this.count, this.onFirstClick, this.onSecondClick, this.changed, (Composer) obj, intValue);
        }
    }
}
