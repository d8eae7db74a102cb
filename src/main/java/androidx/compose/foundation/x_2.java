/*
 * A stateless dispatcher: the only stored value is the index a. invoke casts its single argument
 * to the type the selected branch expects, covering image placement, the magnifier, external
 * surfaces, border drawing, overscroll, progress semantics and scroll state.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/** Single-argument callback; {@code a} selects which of several functions receives the argument. */
public final class x_2 implements Function1 {
    public final int a;

    public x_2(int index) {
        this.a = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Indices 0 to 7 are matched explicitly. Any other value reaches ScrollState.c with the
        // argument cast to Integer, so a non-Integer input there throws ClassCastException.
        switch (this.a) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) input);
            case 1:
                return MagnifierNode$onAttach$1.a((Long) input);
            case 2:
                return AndroidExternalSurface_androidKt.b((SurfaceView) input);
            case 3:
                return AndroidExternalSurface_androidKt.c((Context) input);
            case 4:
                return AndroidExternalSurface_androidKt.f((TextureView) input);
            case 5:
                return BorderKt.b((ContentDrawScope) input);
            case 6:
                return OverscrollKt.a((CompositionLocalAccessorScope) input);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) input);
            default:
                return ScrollState.c((Integer) input);
        }
    }
}
