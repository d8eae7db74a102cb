/*
 * Function0 that captures one CoreTextFieldSemanticsModifierNode and, on invoke, calls one of
 * eight static methods of that class with it, returning the result unchanged.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final CoreTextFieldSemanticsModifierNode b;

    /**
     * The node is held by reference, so each invoke works on the node's state at the time of the
     * call, not at construction.
     */
    public h_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int kind) {
        this.a = kind;
        this.b = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 map to k, c, e, f, m, l and a in turn; 7 and any other value map to g. The
        // mapping is not alphabetical, so check this table before changing a kind.
        switch (this.a) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.k(this.b);
            case 1:
                return CoreTextFieldSemanticsModifierNode.c(this.b);
            case 2:
                return CoreTextFieldSemanticsModifierNode.e(this.b);
            case 3:
                return CoreTextFieldSemanticsModifierNode.f(this.b);
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.b);
            case 5:
                return CoreTextFieldSemanticsModifierNode.l(this.b);
            case 6:
                return CoreTextFieldSemanticsModifierNode.a(this.b);
            default:
                return CoreTextFieldSemanticsModifierNode.g(this.b);
        }
    }
}
