/*
 * Implements both HeartBeatTask callback interfaces by forwarding to static StompClient methods
 * with the held client: sends go to h, failures to k.
 */
package ua.naiksoftware.stomp;

public final class d_2 implements HeartBeatTask.SendCallback, HeartBeatTask.FailedListener {
    public final StompClient a;

    public d_2(StompClient stompClient) {
        this.a = stompClient;
    }

    @Override
    public void sendClientHeartBeat(String str) {
        StompClient.h(this.a, str);
    }

    @Override
    public void onServerHeartBeatFailed() {
        StompClient.k(this.a);
    }
}
