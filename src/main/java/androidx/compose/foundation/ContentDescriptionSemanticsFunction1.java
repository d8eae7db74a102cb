/*
 * Holds a description string and, when applied to a SemanticsPropertyReceiver, passes both to one
 * of three static helpers chosen by caseIndex, returning that helper's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSemanticsFunction1 implements Function1 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final String description;

  /**
   * The caller picks the target here, so the same description can feed the tooltip popup, the
   * canvas or the image semantics helper.
   */
  public ContentDescriptionSemanticsFunction1(String description, int caseIndex) {
    this.caseIndex = caseIndex;
    this.description = description;
  }

  @Override
  public final Object invoke(Object obj) {
    // 0 goes to the tooltip popup helper and 1 to CanvasKt.c; any other value, not only 2, goes to
    // ImageKt.a.
    switch (caseIndex) {
        case 0:
            return BasicTooltipKt$TooltipPopup$2.a(description, (SemanticsPropertyReceiver) obj);
        case 1:
            return CanvasKt.c(description, (SemanticsPropertyReceiver) obj);
        default:
            return ImageKt.a(description, (SemanticsPropertyReceiver) obj);
    }
  }
}
