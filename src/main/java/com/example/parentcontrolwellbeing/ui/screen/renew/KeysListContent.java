/*
 * Builds a composable body that renders either a labelled action (variant 0) or a labelled button
 * (any other value). It forwards the text, the click callback and the stored changed mask, plus
 * the Composer and the caller's integer argument.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeysListContent implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    /**
     * The constructor takes changed first and variant second, the reverse of the field order.
     */
    public KeysListContent(int i, int i2, String str, Function0 function0) {
        this.variant = i2;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives as a boxed Integer and is unboxed before dispatch; a null
        // value throws here.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return PurchasedKeysScreenKt.labeledActionContent(this.text, this.onClick, this.changed, (Composer) obj, intValue);
            default:
                return PurchasedKeysScreenKt.labeledButtonContent(this.text, this.onClick, this.changed, (Composer) obj, intValue);
        }
    }
}
