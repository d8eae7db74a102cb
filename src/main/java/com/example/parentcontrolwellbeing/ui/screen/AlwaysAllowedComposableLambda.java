package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.AlwaysAllowedViewModel;

import kotlin.jvm.functions.Function2;

public final class AlwaysAllowedComposableLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final AlwaysAllowedViewModel alwaysAllowedViewModel;
    public final AddAlwaysAllowedAppViewModel addAppViewModel;
    public final int changed;
    public final int defaults;

    public AlwaysAllowedComposableLambda(AlwaysAllowedViewModel alwaysAllowedViewModel, AddAlwaysAllowedAppViewModel addAlwaysAllowedAppViewModel, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.alwaysAllowedViewModel = alwaysAllowedViewModel;
        this.addAppViewModel = addAlwaysAllowedAppViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return AlwaysAllowedScreenKt.alwaysAllowedScreenContent(this.alwaysAllowedViewModel, this.addAppViewModel, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AlwaysAllowedScreenKt.alwaysAllowedAppList(this.alwaysAllowedViewModel, this.addAppViewModel, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
