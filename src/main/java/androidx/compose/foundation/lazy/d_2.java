/*
 * Adapts an index to one of two LazyListIntervalContent functions. invoke unboxes the Integer
 * argument and passes it with the captured target b, calling c when a is 0 and b for any other
 * value.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

/** Per-index callback forwarding to {@link LazyListIntervalContent}; {@code a} selects which one. */
public final class d_2 implements Function1 {
    public final int a;
    public final Object b;

    public d_2(Object target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        switch (this.a) {
            case 0:
                return LazyListIntervalContent.c(((Integer) index).intValue(), this.b);
            default:
                return LazyListIntervalContent.b(((Integer) index).intValue(), this.b);
        }
    }
}
