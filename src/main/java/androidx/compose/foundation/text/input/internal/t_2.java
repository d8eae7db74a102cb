/*
 * Function1 bound to one TextFieldDecoratorModifierNode. It passes the argument, cast by kind, to
 * one of eight static helpers on that class, which take a Boolean, drag-and-drop events, an
 * Offset, a KeyCommand or a List.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class t_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final TextFieldDecoratorModifierNode b;

    /**
     * The node is held by reference, so every call acts on that same node instance.
     */
    public t_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int kind) {
        this.a = kind;
        this.b = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // Kind 0 unboxes the argument, so a null Boolean throws NullPointerException
                // before the helper runs.
                return TextFieldDecoratorModifierNode.z(this.b, ((Boolean) obj).booleanValue());
            case 1:
                // Kinds 1, 2, 4 and 5 all take a DragAndDropEvent, so the cast cannot catch a
                // wrong kind among them, and a different helper runs.
                return TextFieldDecoratorModifierNode.s(this.b, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.j(this.b, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.p(this.b, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.t(this.b, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.v(this.b, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.l(this.b, (KeyCommand) obj);
            default:
                // Kind 7, and any other unlisted value, reaches h with the argument cast to List.
                return TextFieldDecoratorModifierNode.h(this.b, (List) obj);
        }
    }
}
