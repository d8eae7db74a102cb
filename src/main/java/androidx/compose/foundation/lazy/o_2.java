/*
 * Function0 that captures two ints and a prefetch strategy. On invoke, it forwards all three to
 * LazyListStateKt.b for kind 0, or to LazyGridStateKt.e for any other kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    /**
     * The strategy is held as Object and is cast only inside invoke. A list strategy built with a
     * nonzero kind therefore fails with ClassCastException on the first call, not here.
     */
    public o_2(int first, int second, int kind, Object strategy) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = strategy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                LazyListPrefetchStrategy lazyListPrefetchStrategy = (LazyListPrefetchStrategy) this.d;
                return LazyListStateKt.b(this.b, this.c, lazyListPrefetchStrategy);
            default:
                LazyGridPrefetchStrategy lazyGridPrefetchStrategy = (LazyGridPrefetchStrategy) this.d;
                return LazyGridStateKt.e(this.b, this.c, lazyGridPrefetchStrategy);
        }
    }
}
