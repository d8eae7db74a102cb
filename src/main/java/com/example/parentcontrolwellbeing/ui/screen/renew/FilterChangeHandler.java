/*
 * Provides a single-argument callback with two uses. Variant 0 receives a KeyFilter and passes it,
 * together with a filter state and a selection list, to onFilterChanged. Any other value receives
 * a LazyListScope and fills the purchased key list for the stored filter.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterChangeHandler implements Function1 {
    public final int variant;
    /**
     * The slot types depend on the variant: a MutableState and a SnapshotStateList for 0, a
     * KeyFilter and a Function1 otherwise.
     */
    public final Object primary;
    public final Object secondary;

    public FilterChangeHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.primary;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.secondary;
                PurchasedKeysScreenPurchasedKeysScreenClosure5Kt.onFilterChanged(mutableState, snapshotStateList, (KeyFilter) obj);
                return Unit.INSTANCE;
            default:
                // The filter is fixed at construction because the field is final, so listing under
                // another filter needs a new instance.
                KeyFilter keyFilter = (KeyFilter) this.primary;
                Function1 function1 = (Function1) this.secondary;
                PurchasedKeysScreenKt.populateKeyList(keyFilter, function1, (LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }
}
