package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-run callback for composables that take two action callbacks. Compose calls invoke(composer,
 * changed), and switching_field picks which overlay or bar is drawn again.
 */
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
        // Values 0..2 pick specific overlays. Any other value, including negatives, falls through
        // to the mirror overlay.
        switch (i) {
            case 0:
                // OR-ing in 1 sets the lowest bit of the captured mask before updateChangedFlags.
                // For example, 6 becomes 7. Every branch applies the same rule.
                AntiTheftUserCardDetailsKt.DetailTopBar(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AudioMonitoringScreenKt.AudioEndedContent(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                RemoteCameraScreenKt.CameraEndedOverlay(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ScreenMirrorScreenKt.MirrorEndedOverlay(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
