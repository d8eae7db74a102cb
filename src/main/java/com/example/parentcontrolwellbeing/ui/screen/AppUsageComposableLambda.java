package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppUsageComposableLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final Object first;
    public final String label;
    public final Object second;
    public final int changed;

    public AppUsageComposableLambda(Object obj, String str, Object obj2, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.label = str;
        this.second = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return ApplicationScreenKt.runAppListItem((GetChildAppListUsageResponse) this.first, this.label, (String) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RemoteCameraScreenKt.controlButtonContent((ImageVector) this.first, this.label, (Function0) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
