package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.viewmodel.AudioMonitoringViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * All switching_field values make the same call, so the selector does not change behaviour.
 */
public final class AudioMonitoringNavLambda implements Function0 {
    public final AudioMonitoringViewModel viewModel;
    public final NavController navController;
    public final int switching_field;

    public AudioMonitoringNavLambda(AudioMonitoringViewModel audioMonitoringViewModel, NavController navController, int i) {
        this.switching_field = i;
        this.viewModel = audioMonitoringViewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values outside 0..2 also reach the default branch, so no code can skip the stop-and-back
        // call.
        switch (this.switching_field) {
            case 0:
                AudioMonitoringScreenKt.stopListeningAndNavigateBack(this.viewModel, this.navController);
                return Unit.INSTANCE;
            case 1:
                AudioMonitoringScreenKt.stopListeningAndNavigateBack(this.viewModel, this.navController);
                return Unit.INSTANCE;
            default:
                AudioMonitoringScreenKt.stopListeningAndNavigateBack(this.viewModel, this.navController);
                return Unit.INSTANCE;
        }
    }
}
