/*
 * Restart callback for the two location history date picker dialogs. It keeps the dialog's
 * selected date, its select and dismiss callbacks and its flag word. On invoke it calls the
 * anti-theft dialog again for variant 0, or the child dialog for any other variant, with those
 * same arguments.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LocalDateActivityLambda implements Function2 {
    // Selects which date picker dialog invoke restarts
    public final int variant;
    public final LocalDate selectedDate;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public LocalDateActivityLambda(LocalDate selectedDate, Function1 onSelect, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.selectedDate = selectedDate;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * The incoming changedFlags argument is ignored and flags are rebuilt from the stored changed
     * value with the lowest bit set, so changed = 0 reaches the dialog as updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                AntiTheftLocationActivityHistoryScreenKt.AntiTheftDatePickerDialog(this.selectedDate, this.onSelect, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ChildLocationActivityHistoryScreenKt.ChildDatePickerDialog(this.selectedDate, this.onSelect, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
