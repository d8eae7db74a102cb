/*
 * Wraps a list in a no-argument callback that returns a boxed Integer computed from it. Kind 0
 * uses a CarouselPagerState helper and any other kind uses a CarouselState helper.
 */
package androidx.compose.material3.carousel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0 {
    public final int kind;
    public final List items;

    public m_2(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(CarouselPagerState.e(this.items));
            default:
                return Integer.valueOf(CarouselState.b(this.items));
        }
    }
}
