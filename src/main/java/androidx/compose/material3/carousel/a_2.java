/*
 * Three-argument callback holding three captured objects whose meaning depends on kind. Kind 0
 * reads the arguments as a path, size and layout direction, and the captures as a carousel item
 * scope, shape and density, then passes all six to a CarouselItemScopeImpl helper. Any other kind
 * reads the captures as a value, a BufferedChannel and a SelectInstance, and the arguments as a
 * throwable, a value and a coroutine context, for a BufferedChannel helper.
 */
package androidx.compose.material3.carousel;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class a_2 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public a_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object argument1, Object argument2, Object argument3) {
        switch (this.kind) {
            case 0:
                Path path = (Path) argument1;
                Size size = (Size) argument2;
                LayoutDirection layoutDirection = (LayoutDirection) argument3;
                // The shape comes from the second capture and the density from the third, matching
                // the constructor's order.
                Shape shape = (Shape) this.second;
                return CarouselItemScopeImpl.a((CarouselItemScopeImpl) this.first, shape, (Density) this.third, path, size, layoutDirection);
            // These casts throw ClassCastException if the captures were built for kind 0, so the
            // kind must match the objects given to the constructor.
            default:
                return BufferedChannel.a(this.first, (BufferedChannel) this.second, (SelectInstance) this.third, (Throwable) argument1, argument2, (CoroutineContext) argument3);
        }
    }
}
