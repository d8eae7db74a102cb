/*
 * RxJava Consumer combining the stored c with each item: a of 0 calls StompClient.e with c as a
 * String and the item as a Throwable; any other value calls n with c as a List and the item as a
 * LifecycleEvent.
 */
package ua.naiksoftware.stomp;

import io.reactivex.functions.Consumer;

import java.util.List;

import ua.naiksoftware.stomp.dto.LifecycleEvent;

public final class g_2 implements Consumer {
    // selects which StompClient callback runs
    public final int a;
    public final StompClient b;
    public final Object c;

    public g_2(StompClient stompClient, Object obj, int i) {
        this.a = i;
        this.b = stompClient;
        this.c = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                StompClient.e(this.b, (String) this.c, (Throwable) obj);
                return;
            default:
                StompClient.n(this.b, (List) this.c, (LifecycleEvent) obj);
                return;
        }
    }
}
