/*
 * Runnable that calls one of two static HeartBeatTask methods with the held task: a of 0 calls
 * HeartBeatTask.b, and any other value calls HeartBeatTask.a.
 */
package ua.naiksoftware.stomp;

public final class a_2 implements Runnable {
    // selects which HeartBeatTask callback runs
    public final int a;
    public final HeartBeatTask b;

    public a_2(HeartBeatTask heartBeatTask, int i) {
        this.a = i;
        this.b = heartBeatTask;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                HeartBeatTask.b(this.b);
                return;
            default:
                HeartBeatTask.a(this.b);
                return;
        }
    }
}
