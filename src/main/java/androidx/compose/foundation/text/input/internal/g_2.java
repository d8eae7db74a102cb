/*
 * Runnable that binds an IntConsumer and an int. On run, it passes both to either the legacy or
 * the newer API 34 handwriting gesture helper, as chosen by the kind.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class g_2 implements Runnable {
    // Selects which lambda body run executes.
    public final int a;
    public final IntConsumer b;
    public final int c;

    /**
     * Kind 0 selects Api34LegacyPerformHandwritingGestureImpl.a; every other value selects
     * Api34PerformHandwritingGestureImpl.a.
     */
    public g_2(IntConsumer intConsumer, int value, int kind) {
        this.a = kind;
        this.b = intConsumer;
        this.c = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl.a(this.b, this.c);
                break;
            default:
                Api34PerformHandwritingGestureImpl.a(this.b, this.c);
                break;
        }
    }
}
