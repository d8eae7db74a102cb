package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableParamsDispatcher implements Function2 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String text;
    public final int changed;

    public ComposableParamsDispatcher(String str, Function0 function0, Function0 function02, int i, int lambdaIndex) {
        this.id = lambdaIndex;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                AudioMonitoringScreenKt.AudioErrorContent(this.text, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ChildGeofenceListScreenKt.DeleteConfirmDialog(this.text, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                RemoteCameraScreenKt.CameraErrorOverlay(this.text, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ScreenMirrorScreenKt.MirrorErrorOverlay(this.text, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
