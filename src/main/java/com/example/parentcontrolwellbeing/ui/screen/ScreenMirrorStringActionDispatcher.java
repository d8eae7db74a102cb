package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.ScreenMirrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenMirrorStringActionDispatcher implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final ScreenMirrorViewModel viewModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public ScreenMirrorStringActionDispatcher(ScreenMirrorViewModel screenMirrorViewModel, String str, String str2, String str3, int lambdaIndex) {
        this.id = lambdaIndex;
        this.viewModel = screenMirrorViewModel;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.startMirroring(this.firstText, this.secondText, this.thirdText);
                return Unit.INSTANCE;
            default:
                this.viewModel.restartMirroring(this.firstText, this.secondText, this.thirdText);
                return Unit.INSTANCE;
        }
    }
}
