package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelfiePhotosComposableDispatcher implements Function2 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final Function0 onClick;
    public final int changed;
    public final SelfiePhotoResponse photo;

    public SelfiePhotosComposableDispatcher(SelfiePhotoResponse selfiePhotoResponse, Function0 function0, int i, int lambdaIndex) {
        this.id = lambdaIndex;
        this.onClick = function0;
        this.changed = i;
        this.photo = selfiePhotoResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ListOfSelfiePhotosScreenKt.FullScreenDialog(this.photo, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ListOfSelfiePhotosScreenKt.SelfiePhotoCard(this.photo, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
