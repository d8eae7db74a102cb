package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.parentcontrolwellbeing.data.model.RemoteCameraViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildAppListUsageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenEventLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final Object captured;

    public ScreenEventLambda(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return App_Detection_ManagementKt$AppDetectionManagementScreen$2.buildItems((SnapshotStateList) this.captured, (LazyListScope) obj);
            case 1:
                return ApplicationScreenKt$ApplicationScreen$3.populateAppList((GetChildAppListUsageViewModel) this.captured, (LazyListScope) obj);
            case 2:
                return GeofenceSetupScreenKt$GeofenceSetupScreen$12.setRadius((MutableFloatState) this.captured, (Float) obj);
            case 3:
                return AppLimitsScreenKt.invokeLimitCardToggle((Function0) this.captured, (Boolean) obj);
            case 4:
                return RemoteCameraScreenKt.createSurfaceView((RemoteCameraViewModel) this.captured, (Context) obj);
            case 5:
                return SocialContentDetectionScreenKt.searchYouTubeVideo((Context) this.captured, (String) obj);
            default:
                return SupportScreenKt.limitInputLength((Function1) this.captured, (String) obj);
        }
    }
}
