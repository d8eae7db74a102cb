package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import com.example.parentcontrolwellbeing.ui.viewmodel.GenerateQrViewModel;

import kotlin.jvm.functions.Function0;

public final class QrGenerateActionLambda implements Function0 {

    public final int kind;

    public final GenerateQrViewModel viewModel;

    public final MutableState state;

    public QrGenerateActionLambda(GenerateQrViewModel generateQrViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = generateQrViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AntiTheftHomeScreenKt$AntiTheftHomeScreen$5.generateQrCode(this.viewModel, this.state);
            case 1:
                return HomeScreenKt$HomeScreen$18$1$1.generateChildQrCode(this.viewModel, this.state);
            case 2:
                return AntiTheftHomeScreenKt.regenerateQrCode(this.viewModel, this.state);
            default:
                return HomeScreenKt.regenerateChildQrCode(this.viewModel, this.state);
        }
    }
}
