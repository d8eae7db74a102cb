/*
 * Re-runs one of two chart composables for a captured list as a (Composer, Integer) callback. Kind
 * 0 draws TodaysEventKt.DailyBarChart and any other kind WeeklyBarChart, each given the saved
 * changed mask with its lowest bit set through updateChangedFlags.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TodaysEventListLambda implements Function2 {

    public final List items;

    public final int changedFlags;

    public final int kind;

    public TodaysEventListLambda(List list, int changedFlags, int kind) {
        this.kind = kind;
        this.items = list;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        // arg2 must be a non-null Integer for this unboxing to succeed.
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                // Worked example: a saved mask of 4 becomes 4 | 1 = 5 before updateChangedFlags
                // adjusts it.
                TodaysEventKt.DailyBarChart(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                TodaysEventKt.WeeklyBarChart(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
