/*
 * Replays a date navigation bar composable from captured arguments. lambdaId 0 draws the
 * anti-theft DateNavigationBar and any other id draws ChildDateNavigationBar. Both receive the
 * same date, the previous, next and date-click callbacks, the modifier, the change flags and the
 * defaults mask, with the Composer taken from the first invoke argument.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DateActivityScreenLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final LocalDate date;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onDateClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through exactly as captured, unlike changed, which gets bit 0 set.
     */
    public final int defaults;

    public DateActivityScreenLambda(LocalDate localDate, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.date = localDate;
        this.onPrevious = function0;
        this.onNext = function02;
        this.onDateClick = function03;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Only changed is adjusted (changed | 1, e.g. 0 becomes 1) before
                // updateChangedFlags. defaults goes in unchanged.
                AntiTheftLocationActivityHistoryScreenKt.DateNavigationBar(this.date, this.onPrevious, this.onNext, this.onDateClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Same arguments as case 0, but for the child screen's bar.
                ChildLocationActivityHistoryScreenKt.ChildDateNavigationBar(this.date, this.onPrevious, this.onNext, this.onDateClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
