/*
 * RxJava Consumer that casts each item to Throwable and hands it to a static StompClient method: a
 * of 0 selects q, 1 selects p, and any other value selects b.
 */
package ua.naiksoftware.stomp;

import io.reactivex.functions.Consumer;

public final class c_2 implements Consumer {
    // selects which error handler of StompClient runs
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                StompClient.q((Throwable) obj);
                return;
            case 1:
                StompClient.p((Throwable) obj);
                return;
            default:
                StompClient.b((Throwable) obj);
                return;
        }
    }
}
