/*
 * Replays one of two unrelated composables from captured values. lambdaId 0 renders an app usage
 * row from a GetChildAppListUsageResponse, a label and a String. Any other id renders a camera
 * control button from an ImageVector, a label and a Function0. The fields first and second are
 * untyped so that one class can carry both shapes, and the casts in invoke must agree with the id.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.example.parentcontrolwellbeing.data.model.GetChildAppListUsageResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AppUsageComposableLambda implements Function2 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    /**
     * Holds a GetChildAppListUsageResponse for id 0 or an ImageVector otherwise.
     */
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
                ApplicationScreenKt.AppListItem((GetChildAppListUsageResponse) this.first, this.label, (String) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // changed | 1 sets bit 0 before updateChangedFlags, as in case 0.
                RemoteCameraScreenKt.CameraControlButton((ImageVector) this.first, this.label, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
