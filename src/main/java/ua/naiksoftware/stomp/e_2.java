/*
 * RxJava Action passing the held client and object c to a static StompClient method: a of 0 casts
 * c to String for r, otherwise to LifecycleEvent for l; a mismatched c fails on run.
 */
package ua.naiksoftware.stomp;

import io.reactivex.functions.Action;

import ua.naiksoftware.stomp.dto.LifecycleEvent;

public final class e_2 implements Action {
    // selects which StompClient callback runs
    public final int a;
    public final StompClient b;
    public final Object c;

    public e_2(StompClient stompClient, Object obj, int i) {
        this.a = i;
        this.b = stompClient;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                StompClient.r(this.b, (String) this.c);
                return;
            default:
                StompClient.l(this.b, (LifecycleEvent) this.c);
                return;
        }
    }
}
