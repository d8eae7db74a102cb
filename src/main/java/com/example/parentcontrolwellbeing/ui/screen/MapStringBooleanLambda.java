/*
 * Toggle callback that stores a Boolean under a fixed day key in a SnapshotStateMap, so anything
 * reading that key sees the new value.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MapStringBooleanLambda implements Function1 {
    // Selects which toggle handler invoke runs
    public final int variant;
    public final SnapshotStateMap expandedState;
    public final String dayKey;

    public MapStringBooleanLambda(SnapshotStateMap expandedState, String dayKey, int variant) {
        this.variant = variant;
        this.expandedState = expandedState;
        this.dayKey = dayKey;
    }

    @Override
    public final Object invoke(Object checked) {
        // Both branches put the same entry, so the variant does not affect the result. A
        // non-Boolean argument fails the cast with ClassCastException before the map is changed.
        switch (this.variant) {
            case 0:
                this.expandedState.put(this.dayKey, (Boolean) checked);
                return Unit.INSTANCE;
            default:
                this.expandedState.put(this.dayKey, (Boolean) checked);
                return Unit.INSTANCE;
        }
    }
}
