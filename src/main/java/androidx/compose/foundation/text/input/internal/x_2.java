/*
 * Turns a single decorator node into a no-argument callback that forwards the node to one of
 * fourteen static helpers, chosen by the kind fixed at construction. Kinds 0 and 1 go to helpers
 * on nested pointer-input and input-session classes, and 2 through 12 plus the default go to
 * helpers on TextFieldDecoratorModifierNode itself.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class x_2 implements Function0 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public x_2(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.a(this.node);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.a(this.node);
            case 2:
                return TextFieldDecoratorModifierNode.u(this.node);
            case 3:
                return TextFieldDecoratorModifierNode.A(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.n(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.a(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.q(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.x(this.node);
            case 8:
                return TextFieldDecoratorModifierNode.e(this.node);
            case 9:
                return TextFieldDecoratorModifierNode.c(this.node);
            case 10:
                return TextFieldDecoratorModifierNode.y(this.node);
            case 11:
                return TextFieldDecoratorModifierNode.m(this.node);
            case 12:
                return TextFieldDecoratorModifierNode.o(this.node);
            // Kind 13 and any value outside 0 through 12 land here. In every branch the node is
            // the only data passed, so the callback carries no other state.
            default:
                return TextFieldDecoratorModifierNode.g(this.node);
        }
    }
}
