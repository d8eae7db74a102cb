/*
 * Holds one of two callback shapes behind a single Function0, chosen by which constructor runs.
 * The first sets kind 0 and forwards a view model, device, context and state to
 * FamilyScreenKt.onDeviceItemClick. The second sets kind 1 and forwards a Function2, a month list
 * and two states to MonthPickerKt.onMonthConfirmed. The Object fields are shared slots whose real
 * types depend on kind, so invoke casts them back.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeviceItemLambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final MutableState state;

    public DeviceItemLambda(ProtectionViewModel protectionViewModel, Device device, Context context, MutableState mutableState) {
        this.kind = 0;
        this.owner = protectionViewModel;
        this.item = device;
        this.extra = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FamilyScreenKt.onDeviceItemClick((ProtectionViewModel) this.owner, (Device) this.item, (Context) this.extra, this.state);
                return Unit.INSTANCE;
            default:
                // The kind 1 constructor put its first state in state and its second in extra, so
                // the arguments go out as state, then extra.
                MonthPickerKt.onMonthConfirmed((Function2) this.owner, (List) this.item, this.state, (MutableState) this.extra);
                return Unit.INSTANCE;
        }
    }

    public DeviceItemLambda(Function2 onMonthSelected, List months, MutableState mutableState, MutableState secondState) {
        this.kind = 1;
        this.owner = onMonthSelected;
        this.item = months;
        this.state = mutableState;
        this.extra = secondState;
    }
}
