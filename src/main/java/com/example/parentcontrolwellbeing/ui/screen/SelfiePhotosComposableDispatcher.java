package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.Composer;

import com.example.parentcontrolwellbeing.data.model.SelfiePhotoResponse;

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
                return ListOfSelfiePhotosScreenKt.retriggerFullScreenDialog(this.photo, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ListOfSelfiePhotosScreenKt.retriggerPhotoCard(this.photo, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
