/*
 * One-argument callback holding a single target whose type depends on kind. The target is a dialog
 * wrapper or tooltip state paired with a disposable effect scope, a semantics receiver paired with
 * a traversable node, or a placeable paired with a placement scope. The chosen static helper
 * receives the target first and the argument second.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) this.target, (DisposableEffectScope) argument);
            case 1:
                return BasicTooltipKt.g((TooltipState) this.target, (DisposableEffectScope) argument);
            case 2:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.target, (TraversableNode) argument);
            default:
                return TextFieldImplKt.b((Placeable) this.target, (Placeable.PlacementScope) argument);
        }
    }

    /**
     * Both fields are final, so an instance dispatches the same way on every call.
     */
    public k_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
