/*
 * Captures two untyped values and, when applied to one argument, casts the values and the argument
 * to the types the chosen target expects and forwards them to one of five static helpers: external
 * surface setup, marquee placement, two border drawing paths and focus interaction handling. The
 * caller must pair caseIndex with values of matching types, because a mismatch shows up only as a
 * ClassCastException when invoke runs, not at construction.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final Object first;
  public final Object second;

  public DispatchingFunction1(int caseIndex, Object first, Object second) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    // Cases 2 and 3 both take a Brush in second but differ in first: a Path for one border helper,
    // an Outline.Generic for the other. Any caseIndex outside 0 to 3 reaches the focus branch,
    // where the argument must be a Throwable.
    switch (caseIndex) {
        case 0:
            return AndroidExternalSurface_androidKt.a((Function1) first, (AndroidExternalSurfaceState) second, (Context) obj);
        case 1:
            return MarqueeModifierNode.b((Placeable) first, (MarqueeModifierNode) second, (Placeable.PlacementScope) obj);
        case 2:
            return BorderModifierNode.d((Path) first, (Brush) second, (ContentDrawScope) obj);
        case 3:
            return BorderModifierNode.b((Outline.Generic) first, (Brush) second, (ContentDrawScope) obj);
        default:
            return FocusableNode.b((MutableInteractionSource) first, (Interaction) second, (Throwable) obj);
    }
  }
}
