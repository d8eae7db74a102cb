package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityTopBarContent implements Function2 {
    public final int variant;
    public final LocalDate date;
    public final Function0 onClick;
    public final int changed;

    public ActivityTopBarContent(LocalDate localDate, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.date = localDate;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AntiTheftLocationActivityHistoryScreenKt.invokeAntiTheftActivityTopBar(this.date, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChildLocationActivityHistoryScreenKt.showChildActivityTopBar(this.date, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
