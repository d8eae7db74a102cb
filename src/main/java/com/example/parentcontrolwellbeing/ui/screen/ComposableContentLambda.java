package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;
    public final int switching_field;

    public ComposableContentLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.switching_field = i2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AntiTheftUserCardDetailsKt.callDetailTopBar(this.firstAction, this.secondAction, this.changedFlags, composer, iIntValue);
            case 1:
                return AudioMonitoringScreenKt.endedContentAdapter(this.firstAction, this.secondAction, this.changedFlags, composer, iIntValue);
            case 2:
                return RemoteCameraScreenKt.endedOverlayContent(this.firstAction, this.secondAction, this.changedFlags, composer, iIntValue);
            default:
                return ScreenMirrorScreenKt.renderEndedOverlay(this.firstAction, this.secondAction, this.changedFlags, composer, iIntValue);
        }
    }
}
