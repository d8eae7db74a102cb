package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Supplies a default value; {@code a} selects which one. */
public final class y implements Function0 {
    public final int a;

    public y(int index) {
        this.a = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 supplies the indication default, and every other index supplies the overscroll
        // configuration default.
        switch (this.a) {
            case 0:
                return IndicationKt.a();
            default:
                return OverscrollConfiguration_androidKt.a();
        }
    }
}
