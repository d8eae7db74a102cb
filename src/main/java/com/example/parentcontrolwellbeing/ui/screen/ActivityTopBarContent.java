/*
 * Turns a date and a click callback into a two-argument composable body that draws one of two
 * activity top bars. Variant 0 draws the anti-theft bar and any other value draws the child bar.
 * The Composer comes in as the first argument and is passed straight through.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActivityTopBarContent implements Function2 {
    public final int variant;
    public final LocalDate date;
    public final Function0 onClick;
    public final int changed;

    public ActivityTopBarContent(LocalDate localDate, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.date = localDate;
        this.onClick = function0;
        // The caller's changed mask is stored and replayed on every invoke; the second invoke
        // argument is not read.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the low force bit before updateChangedFlags, so the bar is not
                // skipped when re-run; for example, a stored changed of 6 is passed on as 7.
                AntiTheftLocationActivityHistoryScreenKt.AntiTheftActivityTopBar(this.date, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ChildLocationActivityHistoryScreenKt.ChildActivityTopBar(this.date, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
