/*
 * Defers one of three composable calls, each taking a boolean flag, three captured values, a
 * content function and a changed int, and runs it when the runtime invokes it with a Composer and
 * an int. The constructor fixes caseIndex: the tooltip popup constructor sets 0, the time picker
 * constructor 1 and the device item constructor 2. invoke casts the stored objects back to the
 * types that constructor accepted, so each constructor's parameter types are the contract for its
 * branch. The flag sits at a different position in each target's argument list.
 */
package androidx.compose.foundation;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.example.parentcontrolwellbeing.ui.screen.Device;
import com.example.parentcontrolwellbeing.ui.screen.FamilyScreenKt;
import com.example.parentcontrolwellbeing.ui.viewmodel.ProtectionViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.UpdateProtectionViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class PopupContentFunction2 implements Function2 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean flag;
  /**
   * Typed as kotlin.Function so it can hold the Function2, Function3 or Function1 that the three
   * branches need; invoke casts it back.
   */
  public final Function content;
  public final int changed;

  /**
   * Sets caseIndex 0, so invoke calls BasicTooltipKt.d with the flag placed after the scope.
   */
  public PopupContentFunction2(PopupPositionProvider first, BasicTooltipState second, CoroutineScope third, boolean flag,
      Function2 content, int changed) {
    caseIndex = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (caseIndex) {
        case 0:
            {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.first;
                BasicTooltipState state = (BasicTooltipState) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The stored changed value goes just before the Composer, and the incoming int
                // goes last.
                return BasicTooltipKt.d(positionProvider, state, scope, flag, content, changed, composer, intValue);
            }
        case 1:
            {
                Shape shape = (Shape) this.first;
                Function0 onClick = (Function0) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                Function3 content = (Function3) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Here flag leads the argument list, unlike the tooltip and device branches.
                return TimePickerKt.u(flag, shape, onClick, colors, content, changed, composer, intValue);
            }
        // Reached only with caseIndex 2, because the constructors assign no values other than 0, 1
        // and 2.
        default:
            {
                Device device = (Device) this.first;
                ProtectionViewModel protectionViewModel = (ProtectionViewModel) this.second;
                UpdateProtectionViewModel updateProtectionViewModel = (UpdateProtectionViewModel) this.third;
                Function1 callback = (Function1) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The flag is passed second, right after the device, matching the constructor's
                // parameter order.
                return FamilyScreenKt.recomposeDeviceItem(device, flag, protectionViewModel, updateProtectionViewModel, callback,
                    changed, composer, intValue);
            }
    }
  }

  /**
   * Sets caseIndex 2; content must be a Function1, because the device branch casts it to one.
   */
  public PopupContentFunction2(Device first, boolean flag, ProtectionViewModel second, UpdateProtectionViewModel third,
      Function1 content, int changed) {
    caseIndex = 2;
    this.first = first;
    this.flag = flag;
    this.second = second;
    this.third = third;
    this.content = content;
    this.changed = changed;
  }

  /**
   * Sets caseIndex 1; content must be a Function3 to match the time picker branch's cast.
   */
  public PopupContentFunction2(boolean flag, Shape first, Function0 second, TimePickerColors third, Function3 content,
      int changed) {
    caseIndex = 1;
    this.flag = flag;
    this.first = first;
    this.second = second;
    this.third = third;
    this.content = content;
    this.changed = changed;
  }
}
