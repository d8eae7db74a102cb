/*
 * One-argument callback whose only field is kind. Each of its eight branches passes the argument,
 * cast as needed, to a different static helper, so the argument's type must match the kind chosen
 * at construction.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) argument);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.c((Lifecycle.Event) argument);
            case 2:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) argument);
            case 3:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) argument);
            case 4:
                // Kinds 4 and 5 pass the argument without a cast, so these branches accept any
                // object.
                return AnchoredDraggableState.b(argument);
            case 5:
                return AnchoredDraggableState.d(argument);
            case 6:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) argument);
            // Kind 7 and any value outside 0 through 6 expect a TraversableNode.
            default:
                return ChildSemanticsNode.b((TraversableNode) argument);
        }
    }
}
