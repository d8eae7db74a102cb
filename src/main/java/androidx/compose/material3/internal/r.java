package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class r implements Function1 {
    public final int kind;
    public final float xOffset;
    public final float yOffset;
    public final Placeable placeable;

    public r(Placeable placeable, float xOffset, float yOffset, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
                return DraggableAnchorsNode.a(this.placeable, this.xOffset, this.yOffset, placementScope);
            default:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) argument;
                return DraggableAnchorsNodeV2.a(this.placeable, this.xOffset, this.yOffset, placementScope2);
        }
    }
}
