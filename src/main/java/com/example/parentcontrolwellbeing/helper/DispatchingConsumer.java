package com.example.parentcontrolwellbeing.helper;

import androidx.compose.foundation.lazy.m_2;
import androidx.room.f1_2;

import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationState;
import com.example.parentcontrolwellbeing.ui.viewmodel.AntiTheftLocationViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildStatusOnlineOfflineViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.ChildStatusState;
import com.example.parentcontrolwellbeing.ui.viewmodel.LocationState;
import com.example.parentcontrolwellbeing.ui.viewmodel.LocationViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.LostModeViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompMessage;

// Shared Consumer that forwards each value to the callback selected by kind.
public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: WebSocketForegroundService.invokeGeofenceConsumer((WebSocketCallbackFunction)target, value); break;
            case 1: WebSocketForegroundService.invokeErrorConsumer((WebSocketCallbackFunction)target, value); break;
            case 2: WebSocketForegroundService.invokeConnectConsumer((WebSocketCallbackFunction)target, value); break;
            case 3: AntiTheftLocationViewModel.invokeLifecycleCallback((AntiTheftLocationState)target, value); break;
            case 4: AntiTheftLocationViewModel.invokeMessageCallback((AntiTheftLocationState)target, value); break;
            case 5: AntiTheftLocationViewModel.invokeLocationCallback((AntiTheftLocationState)target, value); break;
            case 6: ChildStatusOnlineOfflineViewModel.invokeChildMessageCallback((m_2)target, value); break;
            case 7: ChildStatusOnlineOfflineViewModel.invokeChildErrorCallback((ChildStatusState)target, value); break;
            case 8: ChildStatusOnlineOfflineViewModel.invokeLifecycleCallback((ChildStatusState)target, value); break;
            case 9: LocationViewModel.acceptLifecycleEvent((LocationState)target, value); break;
            case 10: LocationViewModel.acceptGeofenceEvent((LocationState)target, value); break;
            case 11: LocationViewModel.acceptGeofenceMessage((LocationState)target, value); break;
            case 12: LocationViewModel.acceptLocationMessage((LocationState)target, value); break;
            case 13: LocationViewModel.acceptLocationEvent((LocationState)target, value); break;
            case 14: LostModeViewModel.acceptTopicMessage((androidx.camera.core.impl.utils.a_2)target, value); break;
            case 15: LostModeViewModel.acceptStreamError((f1_2)target, value); break;
            case 16: LostModeViewModel.acceptLifecycleEvent((m_2)target, value); break;
            case 17: StompClient.j((StompClient)target, (StompMessage)value); break;
            default: ((PublishSubject)target).onNext((StompMessage)value); break;
        }
    }
}
