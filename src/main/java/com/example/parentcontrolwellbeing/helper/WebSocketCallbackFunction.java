/*
 * Routes a value to one of three WebSocketForegroundService handlers, chosen by the kind fixed at
 * construction, so one Function1 class serves as error, lifecycle and geofence-message callback;
 * each call returns Unit.INSTANCE as Kotlin expects.
 */
package com.example.parentcontrolwellbeing.helper;

import kotlin.jvm.functions.Function1;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;
import kotlin.Unit;

public final class WebSocketCallbackFunction implements Function1 {
    public final int kind;
    public final WebSocketForegroundService service;

    public WebSocketCallbackFunction(WebSocketForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:  service.handleSubscribeError((Throwable)value); return Unit.INSTANCE;
            case 1:  service.handleLifecycleEvent((LifecycleEvent)value); return Unit.INSTANCE;
            // Any kind other than 0 or 1 treats the value as a StompMessage.
            default: service.parseGeofenceMessage((StompMessage)value); return Unit.INSTANCE;
        }
    }
}
