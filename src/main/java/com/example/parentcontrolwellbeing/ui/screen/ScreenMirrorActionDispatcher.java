package com.example.parentcontrolwellbeing.ui.screen;

import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.viewmodel.ScreenMirrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenMirrorActionDispatcher implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final ScreenMirrorViewModel viewModel;
    public final NavController navController;

    public ScreenMirrorActionDispatcher(ScreenMirrorViewModel screenMirrorViewModel, NavController navController, int lambdaIndex) {
        this.id = lambdaIndex;
        this.viewModel = screenMirrorViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ScreenMirrorScreenKt.stopAndNavigateBack(this.viewModel, this.navController);
                return Unit.INSTANCE;
            case 1:
                ScreenMirrorScreenKt.stopAndNavigateBack(this.viewModel, this.navController);
                return Unit.INSTANCE;
            default:
                ScreenMirrorScreenKt.stopAndNavigateBack(this.viewModel, this.navController);
                return Unit.INSTANCE;
        }
    }
}
