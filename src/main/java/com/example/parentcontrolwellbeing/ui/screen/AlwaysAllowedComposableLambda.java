/*
 * Re-runs the AppsContent composable with the captured view models, child id and change flags
 * whenever it is invoked as a two-argument composable callback. The Composer comes in as the first
 * argument and the second argument is not read. Both switch branches make the same call, so
 * lambdaId has no effect on behaviour in this class.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.ui.viewmodel.AddAlwaysAllowedAppViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.AlwaysAllowedViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlwaysAllowedComposableLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final AlwaysAllowedViewModel alwaysAllowedViewModel;
    public final AddAlwaysAllowedAppViewModel addAppViewModel;
    public final int childId;
    /**
     * Compose change-tracking bitmask captured from the original call. It is passed back with bit
     * 0 set and is never changed here.
     */
    public final int changed;

    public AlwaysAllowedComposableLambda(AlwaysAllowedViewModel alwaysAllowedViewModel, AddAlwaysAllowedAppViewModel addAlwaysAllowedAppViewModel, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.alwaysAllowedViewModel = alwaysAllowedViewModel;
        this.addAppViewModel = addAlwaysAllowedAppViewModel;
        this.childId = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags normalises the mask. For
                // example, a captured 6 becomes 7, and a value that already has bit 0 set, such as
                // 7, stays 7.
                AlwaysAllowedScreenKt.AppsContent(this.alwaysAllowedViewModel, this.addAppViewModel, this.childId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Same call as case 0. Every lambdaId other than 0 arrives here.
                AlwaysAllowedScreenKt.AppsContent(this.alwaysAllowedViewModel, this.addAppViewModel, this.childId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
