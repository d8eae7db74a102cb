/*
 * Function0 that stores two ints and, on invoke, hands them in their stored order to a list, grid
 * or staggered-grid state helper chosen by the kind, returning that helper's result.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final int b;
    public final int c;

    /**
     * Arguments arrive as first, second, kind. Kind 0 picks the list helper, 1 the grid helper,
     * and any other value, such as 2, the staggered-grid helper.
     */
    public n_2(int first, int second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return LazyListStateKt.c(this.b, this.c);
            case 1:
                return LazyGridStateKt.a(this.b, this.c);
            default:
                return LazyStaggeredGridStateKt.a(this.b, this.c);
        }
    }
}
