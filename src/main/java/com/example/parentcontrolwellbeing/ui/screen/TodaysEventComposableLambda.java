/*
 * Re-runs TodaysEventKt.DailyContent for a captured DailyData as a (Composer, Integer) callback,
 * passing the saved changed mask with its lowest bit set through updateChangedFlags.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.data.model.DailyData;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TodaysEventComposableLambda implements Function2 {

    public final DailyData data;

    public final int changedFlags;

    public final int kind;

    public TodaysEventComposableLambda(DailyData dailyData, int changedFlags, int kind) {
        this.kind = kind;
        this.data = dailyData;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // arg1 must be the Composer supplied by the caller; the cast throws on any other type.
        Composer composer = (Composer) arg1;
        // arg2 must be a non-null Integer for this unboxing to succeed.
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                // Worked example: a saved changedFlags of 0 becomes 0 | 1 = 1 before
                // updateChangedFlags adjusts it.
                TodaysEventKt.DailyContent(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                TodaysEventKt.DailyContent(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
