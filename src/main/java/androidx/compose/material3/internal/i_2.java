/*
 * Binds an AnchoredDraggableState into a no-argument callback. The kind selects one of five static
 * helpers, two on nested anchored-drag classes and three on the state class, and the chosen
 * helper's result is returned unchanged.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public i_2(AnchoredDraggableState anchoredDraggableState, int kind) {
        this.kind = kind;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.a(this.state);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.a(this.state);
            case 2:
                return AnchoredDraggableState.a(this.state);
            case 3:
                return AnchoredDraggableState.f(this.state);
            // Kind 4 and any value outside 0 through 3 reach this helper.
            default:
                return AnchoredDraggableState.c(this.state);
        }
    }
}
