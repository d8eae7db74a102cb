/*
 * Captures the arguments of one composable call so the call can be run again with a fresh
 * Composer. One of four constructors fills the shared fields and sets the index a. invoke then
 * switches on a and casts those fields back to the types that variant needs. The same field means
 * different things in different variants: c is a LazyListState in cases 0 and 1, a Function0 in
 * cases 2 and 6, a ToggleableState in case 3 and a picker state in cases 4 and 5. Each branch
 * passes the stored ints h and i, then the received Composer, then the unboxed changed integer.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes one of several composables with the captured arguments; {@code a} selects which. */
public final class b_2 implements Function2 {
    /**
     * Fields j and k hold a typed pair that differs per variant. It is arrangement and alignment
     * for the lists, colors and elevation in case 2, two Strokes in case 3, colors and the first
     * slot in cases 4 and 5, and colors and border in the default branch.
     */
    public final Object k;
    public final Object j;
    public final int h;
    public final int i;
    /**
     * Field g is the content lambda for the lists and the card, the interaction source for the
     * checkbox, and the FocusRequester for the pickers. Field f is the FlingBehavior, the
     * interaction source, the checkbox colors or the second picker slot, depending on the case.
     */
    public final Object g;
    public final Object f;
    public final Modifier b;
    /**
     * Field d is PaddingValues for the lists, a Shape for the card and the icon button, the click
     * callback for the checkbox, and the formatter for the pickers.
     */
    public final Object d;
    public final boolean e;
    public final Object c;
    /**
     * Cases 0 to 5 are matched explicitly, so any other value reaches the default icon-button
     * branch.
     */
    public final int a;

    /**
     * Used for cases 0 and 1. Index 0 must come with a vertical arrangement and horizontal
     * alignment, and index 1 with the horizontal arrangement and vertical alignment, so the casts
     * in invoke succeed.
     */
    public b_2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int changed, int defaults, int index) {
        this.a = index;
        this.b = modifier;
        this.c = lazyListState;
        this.d = paddingValues;
        this.e = reverseLayout;
        this.j = arrangement;
        this.k = alignment;
        this.f = flingBehavior;
        this.g = content;
        this.h = changed;
        this.i = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Every branch casts the Composer and unboxes changed from Integer; a changed value that
        // is not an Integer throws ClassCastException.
        switch (this.a) {
            case 0:
                return LazyDslKt.a(this.b, (LazyListState) this.c, (PaddingValues) this.d, this.e, (Arrangement.Vertical) this.j, (Alignment.Horizontal) this.k, (FlingBehavior) this.f, (Function1) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LazyDslKt.e(this.b, (LazyListState) this.c, (PaddingValues) this.d, this.e, (Arrangement.Horizontal) this.j, (Alignment.Vertical) this.k, (FlingBehavior) this.f, (Function1) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // The fields go back in a different order than for the lists: the callback c comes
                // first and the boolean e comes third, matching the constructor that takes onClick
                // first.
                return CardKt.f((Function0) this.c, this.b, this.e, (Shape) this.d, (CardColors) this.j, (CardElevation) this.k, (MutableInteractionSource) this.f, (Function3) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                // Here d holds the click callback and the strokes come before b and e, mirroring
                // the order in the checkbox constructor.
                return CheckboxKt.c((ToggleableState) this.c, (Function0) this.d, (Stroke) this.j, (Stroke) this.k, this.b, this.e, (CheckboxColors) this.f, (MutableInteractionSource) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                // Cases 4 and 5 pass the fields in the same order and differ only in how c is
                // cast.
                return DatePickerKt.D((DatePickerState) this.c, this.b, (DatePickerFormatter) this.d, (DatePickerColors) this.j, (Function2) this.k, (Function2) this.f, this.e, (FocusRequester) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return DateRangePickerKt.e((DateRangePickerState) this.c, this.b, (DatePickerFormatter) this.d, (DatePickerColors) this.j, (Function2) this.k, (Function2) this.f, this.e, (FocusRequester) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
            default:
                return IconButtonKt.s((Function0) this.c, this.b, this.e, (Shape) this.d, (IconButtonColors) this.j, (BorderStroke) this.k, (MutableInteractionSource) this.f, (Function2) this.g, this.h, this.i, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Fixes a to 3, so these arguments can only reach the checkbox branch. The first stroke goes
     * to j and the second to k, and they are passed back in that order.
     */
    public b_2(ToggleableState state, Function0 onClick, Stroke firstStroke, Stroke secondStroke, Modifier modifier, boolean enabled, CheckboxColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.a = 3;
        this.c = state;
        this.d = onClick;
        this.j = firstStroke;
        this.k = secondStroke;
        this.b = modifier;
        this.e = enabled;
        this.f = colors;
        this.g = interactionSource;
        this.h = changed;
        this.i = defaults;
    }

    /**
     * The state parameter is typed Object because case 4 casts it to DatePickerState and case 5 to
     * DateRangePickerState, so index must match the state's actual type.
     */
    public b_2(Object state, Modifier modifier, DatePickerFormatter formatter, DatePickerColors colors, Function2 firstSlot, Function2 secondSlot, boolean flag, FocusRequester focusRequester, int changed, int defaults, int index) {
        this.a = index;
        this.c = state;
        this.b = modifier;
        this.d = formatter;
        this.j = colors;
        this.k = firstSlot;
        this.f = secondSlot;
        this.e = flag;
        this.g = focusRequester;
        this.h = changed;
        this.i = defaults;
    }

    /**
     * This constructor is shared by case 2 and the default branch. colors and decoration are typed
     * Object because case 2 casts them to CardColors and CardElevation, while the default branch
     * casts them to IconButtonColors and BorderStroke. content is cast to Function3 in case 2 and
     * to Function2 otherwise.
     */
    public b_2(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object decoration, MutableInteractionSource interactionSource, Function content, int changed, int defaults, int index) {
        this.a = index;
        this.c = onClick;
        this.b = modifier;
        this.e = enabled;
        this.d = shape;
        this.j = colors;
        this.k = decoration;
        this.f = interactionSource;
        this.g = content;
        this.h = changed;
        this.i = defaults;
    }
}
