/*
 * Replays a route-stats badge composable. lambdaId 0 draws RouteStatsBadge and any other id draws
 * ChildRouteStatsBadge. Each receives the captured text, modifier, change flags and defaults mask,
 * with the Composer passed as the first argument.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LocationHistoryScreenLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final String value;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The String parameter i is stored in value. The three ints are, in order, changed, defaults
     * and lambdaId.
     */
    public LocationHistoryScreenLambda(String i, Modifier modifier, int i2, int i3, int i4) {
        this.lambdaId = i4;
        this.modifier = modifier;
        this.value = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags, while defaults is passed
                // unchanged.
                AntiTheftLocationActivityHistoryScreenKt.RouteStatsBadge(this.value, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // The child variant gets the same arguments.
                ChildLocationActivityHistoryScreenKt.ChildRouteStatsBadge(this.value, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
