/*
 * Packages a tooltip state and a coroutine scope into a no-argument function that, when invoked,
 * passes both to one of two static BasicTooltipKt helpers and returns that helper's result. The
 * constructor used fixes the helper: both constructors take the same two values but in opposite
 * order.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BasicTooltipCoroutineSupplier implements Function0 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final BasicTooltipState state;
  public final CoroutineScope scope;

  /**
   * State-first order sets caseIndex 1, so invoke falls through to the default branch and calls e;
   * the scope-first constructor below sets 0 and calls g.
   */
  public BasicTooltipCoroutineSupplier(BasicTooltipState state, CoroutineScope scope) {
    caseIndex = 1;
    this.state = state;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    switch (caseIndex) {
        case 0:
            {
                CoroutineScope scope = this.scope;
                return BasicTooltipKt.g(state, scope);
            }
        default:
            return BasicTooltipKt.e(state, this.scope);
    }
  }

  public BasicTooltipCoroutineSupplier(CoroutineScope scope, BasicTooltipState state) {
    caseIndex = 0;
    this.scope = scope;
    this.state = state;
  }
}
