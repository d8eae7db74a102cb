package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FormStringClickLambda implements Function0 {
    // Selects which click handler invoke runs
    public final int variant;
    public final String option;
    public final MutableState selectionState;

    public FormStringClickLambda(String option, MutableState selectionState, int variant) {
        this.variant = variant;
        this.option = option;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$5$1$1.selectOption(this.selectionState, this.option);
            case 1:
                return AppLimitScheduleFormScreenKt$AppLimitScheduleFormScreen$5$1$1.selectOptionNested(this.selectionState, this.option);
            case 2:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$6$1$2.selectDowntimeOption(this.selectionState, this.option);
            case 3:
                return DowntimeScheduleFormScreenKt$DowntimeScheduleFormScreen$6$1$2.selectDowntimeOptionNested(this.selectionState, this.option);
            default:
                return MonthPickerKt$MonthPicker$4$1$2$1.selectMonth(this.selectionState, this.option);
        }
    }
}
