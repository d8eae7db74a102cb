package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.material3.DatePickerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DatePickerDialogDispatcher implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final Function1 onDateSelected;
    public final DatePickerState datePickerState;

    public DatePickerDialogDispatcher(DatePickerState datePickerState, Function1 function1, int lambdaIndex) {
        this.id = lambdaIndex;
        this.datePickerState = datePickerState;
        this.onDateSelected = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AntiTheftLocationActivityHistoryScreenKt.confirmDateSelection(this.datePickerState, this.onDateSelected);
                return Unit.INSTANCE;
            default:
                ChildLocationActivityHistoryScreenKt.confirmChildDatePick(this.datePickerState, this.onDateSelected);
                return Unit.INSTANCE;
        }
    }
}
