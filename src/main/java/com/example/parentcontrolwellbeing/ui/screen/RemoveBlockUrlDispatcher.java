package com.example.parentcontrolwellbeing.ui.screen;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.parentcontrolwellbeing.data.model.GetChildBlockUrlResponse;
import com.example.parentcontrolwellbeing.ui.viewmodel.RemoveBlockUrlViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveBlockUrlDispatcher implements Function0 {
    // Selects which lambda body invoke() runs
    public final int id;
    public final int position;
    public final Object target;
    public final Object data;
    public final String text;

    public RemoveBlockUrlDispatcher(RemoveBlockUrlViewModel removeBlockUrlViewModel, String str, GetChildBlockUrlResponse getChildBlockUrlResponse, int i) {
        this.id = 4;
        this.text = str;
        this.position = i;
        this.target = removeBlockUrlViewModel;
        this.data = getChildBlockUrlResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                OTPEnterScreenKt.onOtpBackspace(this.position, (SnapshotStateList) this.data, this.text, (ArrayList) this.target);
                return Unit.INSTANCE;
            case 1:
                OTPEnterScreenKt.onOtpBackspace(this.position, (SnapshotStateList) this.data, this.text, (ArrayList) this.target);
                return Unit.INSTANCE;
            case 2:
                OTPEnterScreenKt.onOtpBackspace(this.position, (SnapshotStateList) this.data, this.text, (ArrayList) this.target);
                return Unit.INSTANCE;
            case 3:
                OTPEnterScreenKt.onOtpBackspace(this.position, (SnapshotStateList) this.data, this.text, (ArrayList) this.target);
                return Unit.INSTANCE;
            default:
                ((RemoveBlockUrlViewModel) this.target).removeBlockUrl(this.text, ((GetChildBlockUrlResponse) this.data).getSite(), this.position);
                return Unit.INSTANCE;
        }
    }

    public RemoveBlockUrlDispatcher(String str, int i, ArrayList arrayList, SnapshotStateList snapshotStateList, int lambdaIndex) {
        this.id = lambdaIndex;
        this.text = str;
        this.position = i;
        this.target = arrayList;
        this.data = snapshotStateList;
    }
}
