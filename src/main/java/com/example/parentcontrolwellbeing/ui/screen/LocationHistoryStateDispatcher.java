package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.State;

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LocationHistoryStateDispatcher implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final AntiTheftActivityViewModel viewModel;
    public final State state;

    public LocationHistoryStateDispatcher(AntiTheftActivityViewModel antiTheftActivityViewModel, State state, int lambdaIndex) {
        this.id = lambdaIndex;
        this.viewModel = antiTheftActivityViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AntiTheftLocationActivityHistoryScreenKt.onPreviousDayClick(this.viewModel, this.state);
                return Unit.INSTANCE;
            default:
                AntiTheftLocationActivityHistoryScreenKt.onNextDayClick(this.viewModel, this.state);
                return Unit.INSTANCE;
        }
    }
}
