/*
 * RxJava Action that calls one static StompClient method with the held client: a of 0 selects
 * StompClient.o, and every other value selects StompClient.m.
 */
package ua.naiksoftware.stomp;

import io.reactivex.functions.Action;

public final class b_2 implements Action {
    // selects which StompClient callback runs
    public final int a;
    public final StompClient b;

    public b_2(StompClient stompClient, int i) {
        this.a = i;
        this.b = stompClient;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                StompClient.o(this.b);
                return;
            default:
                StompClient.m(this.b);
                return;
        }
    }
}
