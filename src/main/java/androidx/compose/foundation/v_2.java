/*
 * Routes a pointer Offset, together with the captured node, to one of three handler functions.
 * Indices 0 and 1 pick two of them explicitly, and any other value picks the third. invoke casts
 * its argument to Offset, so callers must pass one.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

/** Offset callback for a {@link CombinedClickableNode}; {@code a} selects which handler runs. */
public final class v_2 implements Function1 {
    public final int a;
    public final CombinedClickableNode b;

    public v_2(CombinedClickableNode combinedClickableNode, int index) {
        this.a = index;
        this.b = combinedClickableNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offset) {
        switch (this.a) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(this.b, (Offset) offset);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(this.b, (Offset) offset);
            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(this.b, (Offset) offset);
        }
    }
}
