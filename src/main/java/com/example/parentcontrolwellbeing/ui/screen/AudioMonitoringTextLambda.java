package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.ui.viewmodel.AudioMonitoringViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The three strings reach the view model unchanged, in constructor order. Swapping constructor
 * arguments swaps them in the call.
 */
public final class AudioMonitoringTextLambda implements Function0 {
    public final AudioMonitoringViewModel viewModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int switching_field;

    public AudioMonitoringTextLambda(AudioMonitoringViewModel audioMonitoringViewModel, String str, String str2, String str3, int i) {
        this.switching_field = i;
        this.viewModel = audioMonitoringViewModel;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 starts listening. Any other value restarts with the same three strings.
        switch (this.switching_field) {
            case 0:
                this.viewModel.startListening(this.firstText, this.secondText, this.thirdText);
                return Unit.INSTANCE;
            default:
                this.viewModel.restartListening(this.firstText, this.secondText, this.thirdText);
                return Unit.INSTANCE;
        }
    }
}
