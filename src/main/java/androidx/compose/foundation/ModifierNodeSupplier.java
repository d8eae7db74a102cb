/*
 * Wraps a modifier node in a no-argument function that, when invoked, passes the node to one of
 * three node-specific static helpers chosen by caseIndex.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ModifierNodeSupplier implements Function0 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final Modifier.Node node;

  public ModifierNodeSupplier(int caseIndex, Modifier.Node node) {
    this.caseIndex = caseIndex;
    this.node = node;
  }

  @Override
  public final Object invoke() {
    // 0 expects a CombinedClickableNode, 1 a MarqueeModifierNode and any other value a
    // ScrollingContainerNode; a node of the wrong type fails with a ClassCastException here.
    switch (caseIndex) {
        case 0:
            return CombinedClickableNode.c((CombinedClickableNode) node);
        case 1:
            return MarqueeModifierNode$runAnimation$2.a((MarqueeModifierNode) node);
        default:
            return ScrollingContainerNode.a((ScrollingContainerNode) node);
    }
  }
}
