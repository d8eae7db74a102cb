/*
 * Function1 that pairs one captured object with the invoke argument for an input connection, core
 * text field, drag-and-drop or text layout helper. The kind chooses both the helper and the casts.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.EditCommand;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final Object b;

    /**
     * The target is held as Object, so the kind and the target type must agree. For example, kind
     * 2 needs a Function0 target and a DragAndDropEvent argument, and a mismatch throws
     * ClassCastException on the first invoke.
     */
    public q(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return RecordingInputConnection.a((RecordingInputConnection) this.b, (EditCommand) obj);
            case 1:
                return TextFieldCoreModifierNode.c((TextFieldCoreModifierNode) this.b, (LayoutCoordinates) obj);
            case 2:
                return TextFieldDragAndDropNode_androidKt.a((Function0) this.b, (DragAndDropEvent) obj);
            default:
                // The default covers kind 3 and every other unlisted value.
                return TextFieldTextLayoutModifierNode.a((Placeable) this.b, (Placeable.PlacementScope) obj);
        }
    }
}
