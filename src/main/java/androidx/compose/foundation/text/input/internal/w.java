/*
 * Wraps a decorator node and an int style into a no-argument callback. Kind 0 forwards both to one
 * static helper on TextFieldDecoratorModifierNode, and every other kind forwards them to another;
 * whatever that helper returns is passed back unchanged.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class w implements Function0 {
    public final int kind;
    public final int style;
    public final TextFieldDecoratorModifierNode node;

    public w(TextFieldDecoratorModifierNode node, int style, int kind) {
        this.kind = kind;
        this.node = node;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode.k(this.node, this.style);
            default:
                return TextFieldDecoratorModifierNode.d(this.node, this.style);
        }
    }
}
