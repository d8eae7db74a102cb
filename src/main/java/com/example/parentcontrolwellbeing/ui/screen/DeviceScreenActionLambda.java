/*
 * Packs six screen actions into one no-argument callback, each taking an int index plus two
 * objects, selected by kind. Two constructors fill the same fields in different argument orders,
 * and invoke casts payload and context differently per kind, so the creator must place the
 * expected types in the right slots. Each branch returns whatever its helper returns.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftDeviceListViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.CheckRequiredPermissionViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildDeviceListViewModel;

import kotlin.jvm.functions.Function0;

public final class DeviceScreenActionLambda implements Function0 {

    public final int index;

    public final Object payload;

    public final Object context;

    public final int kind;

    /**
     * The Context argument is stored in payload and target in context; kinds 0, 1, 2 and 4 read
     * payload back as a Context.
     */
    public DeviceScreenActionLambda(int index, Context context, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = context;
        this.context = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AntiTheftHomeScreenKt$AntiTheftHomeScreen$6.reloadDeviceList((AntiTheftDeviceListViewModel) this.context, this.index, (Context) this.payload);
            case 1:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11.onSelectDeviceForRemoteCamera(this.index, (Context) this.payload, (MutableState) this.context);
            case 2:
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$11.onScreenMirrorClick(this.index, (Context) this.payload, (NavController) this.context);
            case 3:
                // Kind 3 reverses the usual layout: context must hold a NavController and payload
                // a MutableState, which suits the second constructor.
                return AntiTheftUserCardDetailsKt$AdditionalProtectionDetailScreen$8.openRemoteCamera((NavController) this.context, this.index, (MutableState) this.payload);
            case 4:
                return CheckRequiredPermissionScreenKt$CheckRequiredPermissionScreen$3.loadPermissions((CheckRequiredPermissionViewModel) this.context, this.index, (Context) this.payload);
            default:
                return FamilyScreenKt.reloadChildDevices((ChildDeviceListViewModel) this.context, this.index, (MutableState) this.payload);
        }
    }

    /**
     * General form for when payload is not a Context, for example a MutableState for kinds 3 and
     * 5.
     */
    public DeviceScreenActionLambda(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.context = target;
        this.index = index;
        this.payload = payload;
    }
}
