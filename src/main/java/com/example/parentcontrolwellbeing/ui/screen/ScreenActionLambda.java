/*
 * No-argument callback over three untyped captured values, with behaviour chosen by lambdaId. Id 0
 * reports a downtime schedule's ids to a captured Function2 and clears a flag. Id 1 navigates and
 * closes a drawer, id 2 submits the support form, and id 3 handles back on the remote camera
 * screen. Any other id runs invokeWhatsappRedirect. The casts in invoke must match what the
 * creator stored in first, second and third.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.data.model.DowntimeSchedule;
import com.example.parentcontrolwellbeing.data.model.RemoteCameraViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.UploadQueryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.lambdaId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes lambdaId to 1. It stores the first MutableState in third and the second in second,
     * matching the argument order that case 1 passes to navigateAndCloseDrawer.
     */
    public ScreenActionLambda(NavController navController, MutableState mutableState, MutableState mutableState2) {
        this.lambdaId = 1;
        this.first = navController;
        this.third = mutableState;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            // Id 0 calls the Function2 with the downtime id boxed as an Integer and the unique id,
            // then sets the MutableState to false, so the callback runs before the flag is
            // cleared.
            case 0:
                ((Function2) this.first).invoke(Integer.valueOf(((DowntimeSchedule) this.second).getDowntimeId()), ((DowntimeSchedule) this.second).getUniqueId());
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return HomeScreenKt$HomeScreen$15.navigateAndCloseDrawer((NavController) this.first, (MutableState) this.third, (MutableState) this.second);
            case 2:
                // Id 2 expects first to be a FocusManager, second an UploadQueryViewModel and
                // third a MutableState, and returns Unit after submitForm.
                SupportScreenSupportScreenClosure3.submitForm((FocusManager) this.first, (UploadQueryViewModel) this.second, (MutableState) this.third);
                return Unit.INSTANCE;
            case 3:
                RemoteCameraScreenKt.onBackPressed((RemoteCameraViewModel) this.first, (NavController) this.second, (MutableState) this.third);
                return Unit.INSTANCE;
            default:
                // In the default case third is the Context, and first and second are two Strings
                // passed in that order. The helper's result is returned as it is.
                return UserProfileScreenKt.invokeWhatsappRedirect((Context) this.third, (String) this.first, (String) this.second);
        }
    }
}
