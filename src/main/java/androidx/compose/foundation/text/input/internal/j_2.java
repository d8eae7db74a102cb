/*
 * Function3 that passes two Integers and a Boolean, in order, to a static helper on either a core
 * text field semantics node or a text field decorator node. It returns that helper's boolean,
 * boxed.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function3;

public final class j_2 implements Function3 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final DelegatingNode b;

    /**
     * The node is stored as a DelegatingNode and downcast at invoke. Kind 0 needs a
     * CoreTextFieldSemanticsModifierNode, and any other kind needs a
     * TextFieldDecoratorModifierNode, or the cast throws ClassCastException.
     */
    public j_2(DelegatingNode delegatingNode, int kind) {
        this.a = kind;
        this.b = delegatingNode;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.a) {
            case 0:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.i((CoreTextFieldSemanticsModifierNode) this.b, (Integer) first, (Integer) second, (Boolean) third));
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.r((TextFieldDecoratorModifierNode) this.b, (Integer) first, (Integer) second, (Boolean) third));
        }
    }
}
