package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Reads a value from a {@link MagnifierNode}; {@code a} selects which one. */
public final class z_2 implements Function0 {
    public final int a;
    public final MagnifierNode b;

    public z_2(MagnifierNode magnifierNode, int index) {
        this.a = index;
        this.b = magnifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 reads through a, 1 through b and any other value through c, always on the same
        // stored node.
        switch (this.a) {
            case 0:
                return MagnifierNode.a(this.b);
            case 1:
                return MagnifierNode.b(this.b);
            default:
                return MagnifierNode.c(this.b);
        }
    }
}
