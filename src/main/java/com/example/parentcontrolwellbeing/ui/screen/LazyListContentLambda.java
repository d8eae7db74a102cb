/*
 * One-argument callback carrying five untyped captured values whose meaning depends on lambdaId.
 * Id 0 reads them as a GetAppLimitViewModel, a state map, a StartStopAppLimitViewModel, a String
 * and a NavController, and fills a LazyListScope with the app-limit list. Any other id reads them
 * as a coroutine scope, a state, a Context, another state and a camera state, and handles a map
 * click at the incoming LatLng.
 */
package com.example.parentcontrolwellbeing.ui.screen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.navigation.NavController;

import com.example.parentcontrolwellbeing.ui.viewmodel.GetAppLimitViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.StartStopAppLimitViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LazyListContentLambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Whoever creates this must pass values in the order the chosen branch casts them, or invoke
     * throws ClassCastException.
     */
    public final Object fifth;

    public LazyListContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.lambdaId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                AppLimitsScreenKt.populateAppLimitList((GetAppLimitViewModel) this.first, (SnapshotStateMap) this.second, (StartStopAppLimitViewModel) this.third, (String) this.fourth, (NavController) this.fifth, (LazyListScope) obj);
                return Unit.INSTANCE;
            default:
                // Here the argument is a LatLng, not a LazyListScope, so the same class serves
                // both list content and map clicks.
                GeofenceSetupScreenKt.handleMapClick((CoroutineScope) this.first, (MutableState) this.second, (Context) this.third, (MutableState) this.fourth, (CameraPositionState) this.fifth, (LatLng) obj);
                return Unit.INSTANCE;
        }
    }
}
