/*
 * Replays one of three single-callback composables with the captured action and change flags.
 * lambdaId 0 draws AddScheduleButton, 1 draws MirrorControls, and any other id draws SuccessView.
 * The Composer is cast once before the switch from the first invoke argument, and the second
 * argument is not read.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSlotLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final int changed;
    public final Function0 action;

    /**
     * The parameter order is changed, lambdaId, then action, which differs from the field order.
     */
    public ScreenSlotLambda(int i, int i2, Function0 function0) {
        this.lambdaId = i2;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.lambdaId) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags, e.g. 2 becomes 3. The other
                // two branches adjust the flags the same way.
                AppLimitsScreenKt.AddScheduleButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ScreenMirrorScreenKt.MirrorControls(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SupportScreenKt.SuccessView(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
