/*
 * Captures the full argument set of a basic tooltip call and, when invoked with a Composer and an
 * int, replays it to either BasicTooltipKt.a for caseIndex 0 or BasicTooltip_androidKt.a for any
 * other value. Both targets receive the same eleven arguments in the same order, so the branches
 * differ only in which implementation runs.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class TooltipContentFunction2 implements Function2 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final PopupPositionProvider popupPositionProvider;
  public final Function2 content;
  public final BasicTooltipState tooltipState;
  public final Modifier modifier;
  public final boolean enabled;
  public final boolean focusable;
  public final Function2 tooltipContent;
  public final int changed;
  /**
   * Second captured int, passed after changed and before the Composer in both branches.
   */
  public final int changed1;

  /**
   * caseIndex comes last and is used only to pick the branch; neither target receives it.
   */
  public TooltipContentFunction2(PopupPositionProvider popupPositionProvider, Function2 content,
      BasicTooltipState tooltipState, Modifier modifier, boolean enabled, boolean focusable, Function2 tooltipContent,
      int changed, int changed1, int caseIndex) {
    this.caseIndex = caseIndex;
    this.popupPositionProvider = popupPositionProvider;
    this.content = content;
    this.tooltipState = tooltipState;
    this.modifier = modifier;
    this.enabled = enabled;
    this.focusable = focusable;
    this.tooltipContent = tooltipContent;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Only the Composer and the int change between invocations; all other arguments are fixed when
    // the object is built.
    switch (caseIndex) {
        case 0:
            {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BasicTooltipKt.a(popupPositionProvider, content, tooltipState, modifier, enabled, focusable,
                    tooltipContent, changed, changed1, composer, intValue);
            }
        default:
            {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BasicTooltip_androidKt.a(popupPositionProvider, content, tooltipState, modifier, enabled, focusable,
                    tooltipContent, changed, changed1, composer, intValue);
            }
    }
  }
}
