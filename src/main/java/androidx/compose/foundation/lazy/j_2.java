/*
 * Defers a call that needs a scope supplied later. The constructor captures three values and a
 * boolean, and invoke appends its received argument as the last parameter. Cases 0 and 1 treat
 * that argument as a Placeable.PlacementScope and pass a MutableState and two Lists to the list or
 * grid measure helper. Any other index treats it as a GraphicsLayerScope for the navigation rail
 * function.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Placement or graphics-layer callback over three captured values and a flag; {@code a} selects which. */
public final class j_2 implements Function1 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final boolean e;
    public final int a;

    /**
     * Unlike the sibling callbacks, the index comes first here. first, second and third become b,
     * c and d, and must have the types the chosen branch casts them to.
     */
    public j_2(int index, Object first, Object second, Object third, boolean flag) {
        this.a = index;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.a) {
            case 0:
                return LazyListMeasureKt.d((MutableState) this.b, (List) this.c, (List) this.d, this.e, (Placeable.PlacementScope) scope);
            case 1:
                return LazyGridMeasureKt.c((MutableState) this.b, (List) this.c, (List) this.d, this.e, (Placeable.PlacementScope) scope);
            default:
                // The flag e stays in the same fourth position in every branch, just before the
                // scope.
                return WideNavigationRailKt.i((Animatable) this.b, (ModalWideNavigationRailState) this.c, (RailPredictiveBackState) this.d, this.e, (GraphicsLayerScope) scope);
        }
    }
}
