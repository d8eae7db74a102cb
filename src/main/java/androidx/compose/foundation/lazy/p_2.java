/*
 * Function0 that captures a LazyLayoutCacheWindow and two ints. On invoke, it passes the window
 * followed by both ints to LazyListStateKt.a for kind 0, or to LazyGridStateKt.b for any other
 * kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final LazyLayoutCacheWindow b;
    public final int c;
    public final int d;

    /**
     * The window is stored with its real type, so neither branch needs a cast. Kind 1, or any
     * other nonzero value, selects the grid helper.
     */
    public p_2(LazyLayoutCacheWindow lazyLayoutCacheWindow, int first, int second, int kind) {
        this.a = kind;
        this.b = lazyLayoutCacheWindow;
        this.c = first;
        this.d = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0: {
                // Both branches read the ints into locals in the order first, then second, and
                // keep that order in the call.
                int first = this.c;
                int second = this.d;
                return LazyListStateKt.a(this.b, first, second);
            }
            default: {
                int first = this.c;
                int second = this.d;
                return LazyGridStateKt.b(this.b, first, second);
            }
        }
    }
}
