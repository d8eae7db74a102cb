package com.example.parentcontrolwellbeing.helper;

import kotlin.jvm.functions.Function1;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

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
            case 0:  return WebSocketForegroundService.handleSubscribeError(service, (Throwable)value);
            case 1:  return WebSocketForegroundService.handleLifecycleEvent(service, (LifecycleEvent)value);
            default: return WebSocketForegroundService.parseGeofenceMessage(service, (StompMessage)value);
        }
    }
}
