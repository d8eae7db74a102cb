/*
 * Function1 over a captured CoreTextFieldSemanticsModifierNode that forwards its argument to one
 * of three static helpers and returns their boolean result boxed.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final CoreTextFieldSemanticsModifierNode b;

    public i_2(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int kind) {
        this.a = kind;
        this.b = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so no new
                // object is created on each call.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.h(this.b, (AnnotatedString) obj));
            case 1:
                // Kind 1 is the only one that takes a List. Kinds 0 and 2 both take an
                // AnnotatedString, so the cast cannot tell them apart.
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.j(this.b, (List) obj));
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.b(this.b, (AnnotatedString) obj));
        }
    }
}
