package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                return AudioMonitoringScreenKt.errorContentAdapter(this.text, this.primaryAction, this.secondaryAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChildGeofenceListScreenKt.updateDeleteConfirmDialog(this.text, this.primaryAction, this.secondaryAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return RemoteCameraScreenKt.errorOverlayContent(this.text, this.primaryAction, this.secondaryAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ScreenMirrorScreenKt.renderErrorOverlay(this.text, this.primaryAction, this.secondaryAction, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
