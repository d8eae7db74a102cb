/*
 * Captures a lazy list's arguments, or an icon toggle button's, so the call can be repeated with a
 * new Composer. The constructor used sets a, and invoke switches on it to cast the shared fields
 * back. Cases 0 and 1 are the vertical and horizontal list forms. Any other value calls the toggle
 * button, with the fields passed in a different order. The integers i and j are forwarded
 * unchanged, ahead of the Composer and the unboxed changed value.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a lazy list or an icon toggle button with the captured arguments; {@code a} selects which. */
public final class c_2 implements Function2 {
    /**
     * For the lists, k and l are the arrangement and the alignment. For the toggle button they are
     * the border and the interaction source.
     */
    public final Object l;
    public final Object k;
    public final int i;
    public final int j;
    /**
     * Field h is the list content for cases 0 and 1 and the onCheckedChange callback for the
     * toggle button.
     */
    public final Function1 h;
    public final Object f;
    public final Modifier b;
    public final Object d;
    public final boolean e;
    /**
     * Fields c and d are the list state and padding for the lists, and the Shape and colors for
     * the toggle button. Fields e and g are reverseLayout and userScrollEnabled for the lists, and
     * checked and enabled for the toggle button.
     */
    public final Object c;
    public final boolean g;
    public final int a;

    /**
     * Index must be 0 with a vertical arrangement and horizontal alignment, or 1 with the
     * horizontal pair, so the casts in invoke match.
     */
    public c_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaults, int index) {
        this.a = index;
        this.b = modifier;
        this.c = lazyListState;
        this.d = paddingValues;
        this.e = reverseLayout;
        this.k = arrangement;
        this.l = alignment;
        this.f = flingBehavior;
        this.g = userScrollEnabled;
        this.h = content;
        this.i = changed;
        this.j = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                return LazyDslKt.c(this.b, (LazyListState) this.c, (PaddingValues) this.d, this.e, (Arrangement.Vertical) this.k, (Alignment.Horizontal) this.l, (FlingBehavior) this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LazyDslKt.b(this.b, (LazyListState) this.c, (PaddingValues) this.d, this.e, (Arrangement.Horizontal) this.k, (Alignment.Vertical) this.l, (FlingBehavior) this.f, this.g, this.h, this.i, this.j, (Composer) composer, ((Integer) changed).intValue());
            default:
                // This branch passes e first and the Function1 h second, matching the constructor
                // below, which stores checked in e and onCheckedChange in h.
                return IconButtonKt.l(this.e, this.h, this.b, this.g, (Shape) this.c, (IconToggleButtonColors) this.d, (BorderStroke) this.k, (MutableInteractionSource) this.l, (Function2) this.f, this.i, this.j, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Fixes a to 2. Any index other than 0 or 1 reaches the same branch.
     */
    public c_2(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int changed, int defaults) {
        this.a = 2;
        this.e = checked;
        this.h = onCheckedChange;
        this.b = modifier;
        this.g = enabled;
        this.c = shape;
        this.d = colors;
        this.k = border;
        this.l = interactionSource;
        this.f = content;
        this.i = changed;
        this.j = defaults;
    }
}
