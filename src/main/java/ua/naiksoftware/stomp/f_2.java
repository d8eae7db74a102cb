/*
 * RxJava Action that calls StompClient.d with no arguments.
 */
package ua.naiksoftware.stomp;

import io.reactivex.functions.Action;

public final class f_2 implements Action {
    @Override
    public final void run() {
        StompClient.d();
    }
}
