/*
 * Provides a zero-argument callback whose target type depends on the variant. Variant 0 empties a
 * SnapshotStateList, variant 1 invokes a wrapped Function0, and any other value sets a boolean
 * MutableState to false.
 */
package com.example.parentcontrolwellbeing.ui.screen.renew;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchasedKeysClickAction implements Function0 {
    public final int variant;
    /**
     * This is a SnapshotStateList for variant 0, a Function0 for variant 1 and a MutableState for
     * any other variant.
     */
    public final Object target;

    public PurchasedKeysClickAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.target;
                // Clearing a snapshot list is a state write, so composables that read it recompose
                // with an empty list.
                snapshotStateList.clear();
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.target;
                // This is a snapshot write; composables reading the state recompose and see false.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
