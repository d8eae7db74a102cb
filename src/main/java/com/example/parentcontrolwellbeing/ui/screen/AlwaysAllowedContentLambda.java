/*
 * Replays one of two list-item composables for an always-allowed app entry. lambdaId 0 draws
 * AllowedAppListItem and any other id draws SelectAppListItem. Both get the same captured
 * response, text, click callback and change flags, and take the Composer from the first invoke
 * argument.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.data.model.AlwaysAllowedAppsResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlwaysAllowedContentLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final AlwaysAllowedAppsResponse response;
    public final String text;
    /**
     * Handed unchanged to the item composable, which decides when to run it. This class never
     * invokes it.
     */
    public final Function0 onClick;
    public final int changed;

    public AlwaysAllowedContentLambda(AlwaysAllowedAppsResponse alwaysAllowedAppsResponse, String str, Function0 function0, int i, int i2) {
        this.lambdaId = i2;
        this.response = alwaysAllowedAppsResponse;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags, e.g. 4 becomes 5, so the item
                // composable receives an adjusted mask and not the one captured.
                AlwaysAllowedScreenKt.AllowedAppListItem(this.response, this.text, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AlwaysAllowedScreenKt.SelectAppListItem(this.response, this.text, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
