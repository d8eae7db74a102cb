/*
 * Captures a Placeable and two ints and, when applied to a Placeable.PlacementScope, forwards them
 * to either a scroll placement helper or a minimum-interactive-size placement helper. The
 * constructor used fixes the target: the int-first constructor selects
 * MinimumInteractiveModifierNode.a and the Placeable-first one selects ScrollNode.b. Both helpers
 * receive the values in the same first, placeable, second order whichever constructor stored them.
 */
package androidx.compose.foundation;

import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementFunction1 implements Function1 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final int first;
  public final Placeable placeable;
  /**
   * Stored separately from first so each helper gets both ints in a fixed order regardless of the
   * constructor's parameter order.
   */
  public final int second;

  public PlacementFunction1(int first, Placeable placeable, int second) {
    caseIndex = 1;
    this.first = first;
    this.placeable = placeable;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    // The constructors only ever assign 0 or 1, so default covers exactly the
    // MinimumInteractiveModifierNode case.
    switch (caseIndex) {
        case 0:
            {
                int second = this.second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return ScrollNode.b(first, placeable, second, scope);
            }
        default:
            {
                int second = this.second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                return MinimumInteractiveModifierNode.a(first, placeable, second, scope);
            }
    }
  }

  public PlacementFunction1(Placeable placeable, int first, int second) {
    caseIndex = 0;
    this.placeable = placeable;
    this.first = first;
    this.second = second;
  }
}
