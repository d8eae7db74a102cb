package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleComposableDispatcher implements Function2 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final boolean enabled;
    public final int changed;
    public final String text;

    public ToggleComposableDispatcher(String str, int i, int lambdaIndex, boolean z) {
        this.id = lambdaIndex;
        this.text = str;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                AudioMonitoringScreenKt.AudioConnectingContent(this.text, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ScreenMirrorScreenKt.MirrorConnectingOverlay(this.text, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
