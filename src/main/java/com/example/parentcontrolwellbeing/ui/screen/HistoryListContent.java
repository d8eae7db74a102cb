/*
 * Builds a LazyListScope filler from a list, a flag and a handler. Variant 0 fills the purchased
 * key history list and any other value fills the social content detection history list.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HistoryListContent implements Function1 {
    public final int variant;
    public final List items;
    public final boolean flag;
    /**
     * This is a NavController for variant 0 and a Function1 for any other variant; the wrong type
     * throws ClassCastException only when invoke runs.
     */
    public final Object handler;

    public HistoryListContent(List list, boolean z, Object obj, int i) {
        this.variant = i;
        this.items = list;
        this.flag = z;
        this.handler = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The LazyListScope receiver arrives as the invoke argument and is passed last.
                PurchasedKeyHistoryScreenKt.populateKeyHistoryList(this.items, this.flag, (NavController) this.handler, (LazyListScope) obj);
                return Unit.INSTANCE;
            default:
                SocialContentDetectionScreenKt.populateHistoryList(this.items, this.flag, (Function1) this.handler, (LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }
}
