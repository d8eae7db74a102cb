/*
 * Defers a call until a scope is supplied. For a of 0 or 1, invoke passes the captured values and
 * its argument to the list or grid placement helper. For any other value it passes them to the
 * pager semantics function. The two constructors fill the same fields with different types: two
 * Lists for the placement cases, and a PagerState and CoroutineScope for the pager case.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** Placement callback for two lists, or pager semantics (case 2); {@code a} selects which. */
public final class k_2 implements Function1 {
    public final Object b;
    public final Object c;
    public final boolean d;
    public final int a;

    /**
     * Index should be 0 or 1 here, because any other value sends the lists to the pager branch's
     * casts.
     */
    public k_2(List firstList, List secondList, boolean flag, int index) {
        this.a = index;
        this.b = firstList;
        this.c = secondList;
        this.d = flag;
    }

    /**
     * Fixes a to 2. The flag is passed first to the pager function, ahead of the state and the
     * scope.
     */
    public k_2(boolean flag, PagerState pagerState, CoroutineScope coroutineScope) {
        this.a = 2;
        this.d = flag;
        this.b = pagerState;
        this.c = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.a) {
            case 0:
                return LazyListMeasureKt.b((List) this.b, (List) this.c, this.d, (Placeable.PlacementScope) scope);
            case 1:
                return LazyGridMeasureKt.a((List) this.b, (List) this.c, this.d, (Placeable.PlacementScope) scope);
            default:
                return PagerKt.g(this.d, (PagerState) this.b, (CoroutineScope) this.c, (SemanticsPropertyReceiver) scope);
        }
    }
}
