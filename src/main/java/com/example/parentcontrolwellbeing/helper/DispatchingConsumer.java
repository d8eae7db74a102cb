/*
 * Adapts RxJava's Consumer so one class can stand in for many callbacks: each instance pairs a
 * target object with an int kind fixed at construction, and accept casts the target by kind and
 * hands it the incoming value. Kinds 0 to 16 treat the target as a Kotlin one-argument function,
 * kind 17 gives a StompMessage to a StompClient's onConnected, and any other kind pushes a
 * StompMessage into a PublishSubject.
 */
package com.example.parentcontrolwellbeing.helper;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;

import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompMessage;

// Shared Consumer that forwards each value to the callback selected by kind.
public final class DispatchingConsumer implements Consumer {
    public final int kind;
    /**
     * Must be of the type that kind selects in accept; a mismatch shows up only when a value
     * arrives, as a ClassCastException.
     */
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // Kinds 0 to 16 run the same call, so they differ only in which function the creator
            // passed; the function's result is discarded.
            case 0: ((Function1)target).invoke(value); break;
            case 1: ((Function1)target).invoke(value); break;
            case 2: ((Function1)target).invoke(value); break;
            case 3: ((Function1)target).invoke(value); break;
            case 4: ((Function1)target).invoke(value); break;
            case 5: ((Function1)target).invoke(value); break;
            case 6: ((Function1)target).invoke(value); break;
            case 7: ((Function1)target).invoke(value); break;
            case 8: ((Function1)target).invoke(value); break;
            case 9: ((Function1)target).invoke(value); break;
            case 10: ((Function1)target).invoke(value); break;
            case 11: ((Function1)target).invoke(value); break;
            case 12: ((Function1)target).invoke(value); break;
            case 13: ((Function1)target).invoke(value); break;
            case 14: ((Function1)target).invoke(value); break;
            case 15: ((Function1)target).invoke(value); break;
            case 16: ((Function1)target).invoke(value); break;
            case 17: ((StompClient)target).onConnected((StompMessage)value); break;
            // Every kind outside 0 to 17, negative ones included, lands here, so 18 and -1 both
            // feed the subject.
            default: ((PublishSubject)target).onNext((StompMessage)value); break;
        }
    }
}
