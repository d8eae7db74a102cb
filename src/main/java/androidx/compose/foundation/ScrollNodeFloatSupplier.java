/*
 * Exposes one of two float readings of a ScrollNode as a no-argument function, using ScrollNode.a
 * for caseIndex 0 and ScrollNode.c for any other value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeFloatSupplier implements Function0 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final ScrollNode node;

  public ScrollNodeFloatSupplier(ScrollNode node, int caseIndex) {
    this.caseIndex = caseIndex;
    this.node = node;
  }

  @Override
  public final Object invoke() {
    float value;
    switch (caseIndex) {
        case 0:
            value = ScrollNode.a(node);
            break;
        default:
            value = ScrollNode.c(node);
            break;
    }
    // Autoboxed to a Float, since Function0.invoke must return an Object.
    return value;
  }
}
