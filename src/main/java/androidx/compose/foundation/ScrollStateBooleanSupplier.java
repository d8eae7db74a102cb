/*
 * Exposes one of two boolean readings of a ScrollState as a no-argument function, using
 * ScrollState.e for caseIndex 0 and ScrollState.d for any other value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ScrollStateBooleanSupplier implements Function0 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final ScrollState state;

  public ScrollStateBooleanSupplier(ScrollState state, int caseIndex) {
    this.caseIndex = caseIndex;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    boolean result;
    switch (caseIndex) {
        case 0:
            result = ScrollState.e(state);
            break;
        default:
            result = ScrollState.d(state);
            break;
    }
    // Autoboxed to a Boolean, since Function0.invoke must return an Object.
    return result;
  }
}
