package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class r implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final TextFieldCoreModifierNode b;
    public final int c;
    public final Placeable d;
    public final MeasureScope e;

    public r(TextFieldCoreModifierNode textFieldCoreModifierNode, int value, Placeable placeable, MeasureScope measureScope, int kind) {
        this.a = kind;
        this.b = textFieldCoreModifierNode;
        this.c = value;
        this.d = placeable;
        this.e = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return TextFieldCoreModifierNode.b(this.b, this.c, this.d, this.e, (Placeable.PlacementScope) obj);
            default:
                return TextFieldCoreModifierNode.a(this.b, this.c, this.d, this.e, (Placeable.PlacementScope) obj);
        }
    }
}
