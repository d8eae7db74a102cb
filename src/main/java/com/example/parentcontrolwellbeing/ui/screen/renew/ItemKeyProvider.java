/*
 * Provides a two-argument key function that ignores its first argument and returns the id of the
 * DisplayKey passed second.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import kotlin.jvm.functions.Function2;

public final class ItemKeyProvider implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DisplayKey) obj2).getId();
    }
}
