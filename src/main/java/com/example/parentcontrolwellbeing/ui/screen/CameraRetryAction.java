/*
 * Holds a camera view model and three strings, and on a no-argument invoke starts the camera.
 * Variant 0 calls restartCamera and any other value calls startCamera. Both calls receive the
 * strings in constructor order, and the action returns Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import com.example.parentcontrolwellbeing.data.model.RemoteCameraViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CameraRetryAction implements Function0 {
    public final int variant;
    public final RemoteCameraViewModel viewModel;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    /**
     * The variant comes last in the constructor, after the three strings.
     */
    public CameraRetryAction(RemoteCameraViewModel remoteCameraViewModel, String str, String str2, String str3, int i) {
        this.variant = i;
        this.viewModel = remoteCameraViewModel;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The locals are read out of order, but the call still passes firstArg, secondArg
                // and thirdArg, in that order.
                String str = this.secondArg;
                String str2 = this.thirdArg;
                String str3 = this.firstArg;
                this.viewModel.restartCamera(str3, str, str2);
                return Unit.INSTANCE;
            default:
                String str4 = this.secondArg;
                String str5 = this.thirdArg;
                String str6 = this.firstArg;
                this.viewModel.startCamera(str6, str4, str5);
                return Unit.INSTANCE;
        }
    }
}
