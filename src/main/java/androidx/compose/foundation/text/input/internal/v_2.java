/*
 * Adapts a captured enabled flag and decorator node into a one-argument callback that takes an
 * AnnotatedString and returns a boxed Boolean. The kind value fixed at construction picks which of
 * three static helpers on TextFieldDecoratorModifierNode receives the flag, the node and the text.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class v_2 implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode node;

    public v_2(boolean enabled, TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = TextFieldDecoratorModifierNode.i(this.enabled, this.node, (AnnotatedString) text);
                break;
            case 1:
                result = TextFieldDecoratorModifierNode.f(this.enabled, this.node, (AnnotatedString) text);
                break;
            // Any kind other than 0 or 1 falls through to this branch, so an out-of-range kind
            // still calls a helper instead of failing.
            default:
                result = TextFieldDecoratorModifierNode.b(this.enabled, this.node, (AnnotatedString) text);
                break;
        }
        // The primitive result is boxed because Function1 must return an Object.
        return Boolean.valueOf(result);
    }
}
