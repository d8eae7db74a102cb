/*
 * Binds a GenerateQrViewModel and a MutableState to a no-argument callback that starts QR work
 * chosen by kind. It runs generation or regeneration on the anti-theft home screen, child QR
 * generation on the home screen, or a direct call to the view model's getGenerateQr.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.MutableState;

import com.example.parentcontrolwellbeing.ui.viewmodel.GenerateQrViewModel;

import kotlin.Unit;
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
                AntiTheftHomeScreenKt.generateQrCode(this.viewModel, this.state);
                return Unit.INSTANCE;
            case 1:
                HomeScreenKt.generateChildQrCode(this.viewModel, this.state);
                return Unit.INSTANCE;
            case 2:
                AntiTheftHomeScreenKt.regenerateQrCode(this.viewModel, this.state);
                return Unit.INSTANCE;
            default:
                // The default branch ignores state and only calls the view model.
                this.viewModel.getGenerateQr();
                return Unit.INSTANCE;
        }
    }
}
