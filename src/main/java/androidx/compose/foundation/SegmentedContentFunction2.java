/*
 * Defers one of six composable calls that share a boolean flag, two captured objects, a content
 * function and two ints, changed and defaults, and runs it when invoked later with a Composer and
 * an int. The targets are a basic tooltip, a date picker element, an exposed dropdown menu, the
 * segmented button defaults, a box border animation and a social content option row. Four typed
 * constructors fix caseIndex to 3, 4, 5 and 1, while the general constructor takes caseIndex from
 * the caller and is the only way to reach cases 0 and 2.
 */
package androidx.compose.foundation;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.example.parentcontrolwellbeing.ui.components.BoxBorderAnimationKt;
import com.example.parentcontrolwellbeing.ui.screen.SocialContentDetectionScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SegmentedContentFunction2 implements Function2 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final Object first;
  public final boolean flag;
  /**
   * Typed as kotlin.Function because the branches cast it to Function2, Function3 or Function0.
   */
  public final Function content;
  public final Object second;
  public final int changed;
  /**
   * Second captured int, passed right after changed and before the Composer in every branch.
   */
  public final int defaults;

  /**
   * Sets caseIndex 3; content and second must both be Function2, as the segmented button branch
   * casts them.
   */
  public SegmentedContentFunction2(SegmentedButtonDefaults first, boolean flag, Function2 content, Function2 second,
      int changed, int defaults) {
    caseIndex = 3;
    this.first = first;
    this.flag = flag;
    this.content = content;
    this.second = second;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (caseIndex) {
        // Reachable only through the general constructor; first must be a BasicTooltipState and
        // second a Modifier.
        case 0:
            {
                BasicTooltipState state = (BasicTooltipState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BasicTooltipKt.b(flag, state, modifier, content, changed, defaults, composer, intValue);
            }
        case 1:
            {
                Function0 onClick = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DatePickerKt.m(onClick, flag, modifier, content, changed, defaults, composer, intValue);
            }
        // Also reachable only through the general constructor; content must be a Function3 here,
        // not a Function2.
        case 2:
            {
                Function1 callback = (Function1) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 content = (Function3) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ExposedDropdownMenuKt.c(flag, callback, modifier, content, changed, defaults, composer, intValue);
            }
        // content and second are both Function2 here, and content is passed before second.
        case 3:
            {
                SegmentedButtonDefaults buttonDefaults = (SegmentedButtonDefaults) this.first;
                Function2 content = (Function2) this.content;
                Function2 secondContent = (Function2) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SegmentedButtonDefaults.a(buttonDefaults, flag, content, secondContent, changed, defaults, composer,
                    intValue);
            }
        case 4:
            {
                // The Modifier-first constructor stores the Modifier in second and the List in
                // first, so these reads mirror that layout rather than the call's argument order.
                Modifier modifier = (Modifier) this.second;
                List items = (List) this.first;
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BoxBorderAnimationKt.recomposeBoxBorderAnimation(modifier, flag, items, content, changed, defaults,
                    composer, intValue);
            }
        // Reached with caseIndex 5 from the Painter constructor, or with any unlisted value from
        // the general constructor; content must be a Function0 here.
        default:
            {
                Painter painter = (Painter) this.first;
                String label = (String) this.second;
                Function0 onClick = (Function0) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SocialContentDetectionScreenKt.recomposeOptionRow(painter, label, flag, onClick, changed, defaults,
                    composer, intValue);
            }
    }
  }

  /**
   * Sets caseIndex 4 for the box border animation branch.
   */
  public SegmentedContentFunction2(Modifier second, boolean flag, List first, Function2 content, int changed,
      int defaults) {
    caseIndex = 4;
    this.second = second;
    this.flag = flag;
    this.first = first;
    this.content = content;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Sets caseIndex 5, which the switch handles in its default branch.
   */
  public SegmentedContentFunction2(Painter first, String second, boolean flag, Function0 content, int changed,
      int defaults) {
    caseIndex = 5;
    this.first = first;
    this.second = second;
    this.flag = flag;
    this.content = content;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Sets caseIndex 1; first must be a Function0 to match the date picker branch's cast.
   */
  public SegmentedContentFunction2(Function0 first, boolean flag, Modifier second, Function2 content, int changed,
      int defaults) {
    caseIndex = 1;
    this.first = first;
    this.flag = flag;
    this.second = second;
    this.content = content;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Stores modifier in second and function in content; the caller must supply a caseIndex whose
   * branch matches these types, such as 0 with a BasicTooltipState first or 2 with a Function1
   * first.
   */
  public SegmentedContentFunction2(boolean flag, Object first, Modifier modifier, Function function, int changed,
      int defaults, int caseIndex) {
    this.caseIndex = caseIndex;
    this.flag = flag;
    this.first = first;
    this.second = modifier;
    this.content = function;
    this.changed = changed;
    this.defaults = defaults;
  }
}
