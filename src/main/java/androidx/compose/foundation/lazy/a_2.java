/*
 * Holds every argument of a lazy-list call so the list can be recomposed later. The constructor
 * stores the arguments, and invoke hands them back along with the Composer and the changed integer
 * it receives. The index field a picks the variant when invoke runs: 0 goes to the call typed for
 * a vertical arrangement, and any other value goes to the call typed for a horizontal one.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a vertical (case 0) or horizontal lazy list with the captured arguments. */
public final class a_2 implements Function2 {
    /**
     * Fields m and l are typed Object because their real type depends on the variant. For index 0,
     * invoke casts l to Arrangement.Vertical and m to Alignment.Horizontal. For any other index it
     * casts them to Arrangement.Horizontal and Alignment.Vertical.
     */
    public final Object m;
    public final Object l;
    public final int j;
    public final int k;
    public final Function1 i;
    public final PaddingValues d;
    public final FlingBehavior f;
    public final Modifier b;
    public final OverscrollEffect h;
    public final boolean e;
    public final LazyListState c;
    public final boolean g;
    public final int a;

    /**
     * The caller must pass the arrangement and alignment pair that matches index, or the casts in
     * invoke throw ClassCastException.
     */
    public a_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int index) {
        this.a = index;
        this.b = modifier;
        this.c = lazyListState;
        this.d = paddingValues;
        this.e = reverseLayout;
        this.l = arrangement;
        this.m = alignment;
        this.f = flingBehavior;
        this.g = userScrollEnabled;
        this.h = overscrollEffect;
        this.i = content;
        this.j = changed;
        this.k = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a boxed Integer, because it is unboxed before it is
        // forwarded; null here throws NullPointerException.
        switch (this.a) {
            case 0:
                return LazyDslKt.d(this.b, this.c, this.d, this.e, (Arrangement.Vertical) this.l, (Alignment.Horizontal) this.m, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LazyDslKt.f(this.b, this.c, this.d, this.e, (Arrangement.Horizontal) this.l, (Alignment.Vertical) this.m, this.f, this.g, this.h, this.i, this.j, this.k, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
