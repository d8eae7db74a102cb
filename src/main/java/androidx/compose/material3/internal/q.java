/*
 * One-argument callback with three captures read according to kind. Kinds 0 and 1 pass a measure
 * scope, an anchors node, a placeable and the placement-scope argument to the two
 * draggable-anchors node classes. Kind 2 combines a lifecycle owner, a function and a no-argument
 * function with a disposable effect scope. Kind 3 combines a string, coroutine scope and tooltip
 * state with a semantics receiver, and the rest combine a label position and two states with a
 * size.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class q implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public q(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 differ only in the node class the second capture is cast to, so
                // building with the wrong kind for the node type fails on that cast.
                return DraggableAnchorsNode.b((MeasureScope) this.first, (DraggableAnchorsNode) this.second, (Placeable) this.third, (Placeable.PlacementScope) argument);
            case 1:
                return DraggableAnchorsNodeV2.b((MeasureScope) this.first, (DraggableAnchorsNodeV2) this.second, (Placeable) this.third, (Placeable.PlacementScope) argument);
            case 2:
                return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner) this.first, (Function1) this.second, (Function0) this.third, (DisposableEffectScope) argument);
            case 3:
                return BasicTooltipKt.d((String) this.first, (CoroutineScope) this.second, (TooltipState) this.third, (SemanticsPropertyReceiver) argument);
            // Kind 4 and any value outside 0 through 3 land here, where the argument must be a
            // Size.
            default:
                return TextFieldImplKt.i((TextFieldLabelPosition) this.first, (State) this.second, (MutableState) this.third, (Size) argument);
        }
    }
}
