/*
 * Captures two objects and an int index and, when applied to one argument, forwards them to one of
 * five helpers chosen by caseIndex: scroll node placement, lazy list prefetch, an IME edit command
 * on a text buffer, recompose scope handling, and building the root navigation graph. The index is
 * kept in its own int field, and each branch puts it at the position its target expects. The two
 * constructors differ only in whether index comes before or after the second object, and both let
 * the caller set caseIndex.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.example.parentcontrolwellbeing.graphs.RootNavGraphKt;
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import u.s0_2;

public final class ScopedDispatchFunction1 implements Function1 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final Object first;
  /**
   * Passed second to the scroll, prefetch and recompose targets, but third to the IME and
   * navigation targets.
   */
  public final int index;
  public final Object second;

  /**
   * Index-in-the-middle order; it stores the same fields as the other constructor, so either one
   * can build any case.
   */
  public ScopedDispatchFunction1(Object first, int index, Object second, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.index = index;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (caseIndex) {
        case 0:
            {
                ScrollNode node = (ScrollNode) this.first;
                Placeable placeable = (Placeable) this.second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // The invoke argument is the placement scope, so the same captured node and
                // placeable can be placed in each scope passed in.
                return ScrollNode.d(node, index, placeable, scope);
            }
        case 1:
            {
                Function1 callback = (Function1) this.first;
                LazyListMeasureResult measureResult = (LazyListMeasureResult) this.second;
                LazyLayoutPrefetchState.PrefetchResultScope scope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
                return LazyListState$prefetchScope$1.a(callback, index, measureResult, scope);
            }
        case 2:
            // Here index follows the string and the list, and the TextFieldBuffer arrives as the
            // invoke argument.
            return ImeEditCommand_androidKt.a((String) this.first, (List) this.second, index, (TextFieldBuffer) obj);
        case 3:
            {
                RecomposeScopeImpl scopeImpl = (RecomposeScopeImpl) this.first;
                s0_2 instances = (s0_2) this.second;
                Composition composition = (Composition) obj;
                // The Composition is supplied at invoke time, while the scope, index and instances
                // are fixed when the object is built.
                return RecomposeScopeImpl.a(scopeImpl, index, instances, composition);
            }
        // Any caseIndex outside 0 to 3 builds the root navigation graph, with the NavGraphBuilder
        // arriving as the invoke argument.
        default:
            return RootNavGraphKt.buildRootNavGraph((NavHostController) this.first, (BiometricPromptManager) this.second, index,
                    (NavGraphBuilder) obj);
    }
  }

  /**
   * Index-after-second order; it assigns the same fields, so the branch taken depends only on
   * caseIndex.
   */
  public ScopedDispatchFunction1(Object first, Object second, int index, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
    this.index = index;
  }
}
