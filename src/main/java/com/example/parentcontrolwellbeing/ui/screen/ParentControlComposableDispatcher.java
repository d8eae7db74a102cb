package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.ui.viewmodel.ParentControlViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParentControlComposableDispatcher implements Function2 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final int changed;
    public final ParentControlViewModel viewModel;

    public ParentControlComposableDispatcher(ParentControlViewModel parentControlViewModel, int i, int lambdaIndex) {
        this.id = lambdaIndex;
        this.viewModel = parentControlViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                MainScreenKt.MainScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ParentControlScreenKt.ParentControlScreen(this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
