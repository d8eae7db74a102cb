/*
 * RxJava Function mapping each incoming String to a StompMessage through StompMessage.from.
 */
package ua.naiksoftware.stomp;

import io.reactivex.functions.Function;

import ua.naiksoftware.stomp.dto.StompMessage;

public final class h_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return StompMessage.from((String) obj);
    }
}
