/*
 * Time change callback that passes a picked LocalTime and two stored callbacks to
 * DowntimeScheduleFormScreenKt.onTimeSnapped.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimePickerChangeLambda implements Function1 {
    // Selects which time change handler invoke runs
    public final int variant;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public TimePickerChangeLambda(int variant, Function1 firstCallback, Function1 secondCallback) {
        this.variant = variant;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object time) {
        // Both branches make the same call, so the variant does not change the result. A
        // non-LocalTime argument fails the cast before onTimeSnapped runs.
        switch (this.variant) {
            case 0:
                DowntimeScheduleFormScreenKt.onTimeSnapped(this.firstCallback, this.secondCallback, (LocalTime) time);
                return Unit.INSTANCE;
            default:
                DowntimeScheduleFormScreenKt.onTimeSnapped(this.firstCallback, this.secondCallback, (LocalTime) time);
                return Unit.INSTANCE;
        }
    }
}
