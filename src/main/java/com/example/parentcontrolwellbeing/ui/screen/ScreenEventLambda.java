/*
 * One-argument callback holding a single captured value whose type depends on lambdaId. Ids 0 and
 * 1 build list content, 2 sets a float, 3 forwards to a Function0, 4 creates a surface view, 5
 * calls searchYouTubeVideo, and any other id calls limitInputLength. Only id 4 returns a helper
 * result; the others return Unit.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.parentcontrolwellbeing.data.model.RemoteCameraViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildAppListUsageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenEventLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    /**
     * A single reference serves every id, and its cast in invoke must match the id it was created
     * with.
     */
    public final Object captured;

    public ScreenEventLambda(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 receive a LazyListScope and add items to it from the captured list
                // or view model.
                AppDetectionManagementAppDetectionManagementScreenClosure2Kt.appDetectionItems((LazyListScope) obj, (SnapshotStateList) this.captured);
                return Unit.INSTANCE;
            case 1:
                ApplicationScreenKt.populateAppList((LazyListScope) obj, (GetChildAppListUsageViewModel) this.captured);
                return Unit.INSTANCE;
            // Id 2 unboxes the incoming Float and stores it in the captured MutableFloatState. A
            // null argument throws NullPointerException.
            case 2:
                ((MutableFloatState) this.captured).setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            // Id 3 ignores its argument and just runs the captured Function0.
            case 3:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            case 4:
                return RemoteCameraScreenKt.createSurfaceView((RemoteCameraViewModel) this.captured, (Context) obj);
            case 5:
                SocialContentDetectionScreenKt.searchYouTubeVideo((Context) this.captured, (String) obj);
                return Unit.INSTANCE;
            // Passes the captured Function1 and the new text together to limitInputLength.
            default:
                SupportScreenKt.limitInputLength((Function1) this.captured, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
