/*
 * Defers a composable call: it stores three captured values plus a changed int, and when the
 * runtime invokes it with a Composer and an int, it casts the values and forwards everything to
 * one of ten composable helpers chosen by caseIndex. The targets cover canvas drawing, the text
 * context menu dropdown and provider, selection handles, the exposed dropdown menu, segmented
 * buttons, the time picker dialog, ComposableLambdaImpl and two lifecycle effects. Every branch
 * passes its arguments in the same shape: the captured values first, then the stored changed
 * value, then the Composer, then the incoming int last.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class DispatchingFunction2 implements Function2 {
  // Selects which target the call is forwarded to.
  public final int caseIndex;
  public final Object first;
  public final Object second;
  public final Object third;
  /**
   * Int captured at construction and passed unchanged to every target just before the Composer; it
   * is separate from the int that arrives as the second invoke argument.
   */
  public final int changed;

  /**
   * Argument order is first, second, third, changed, then caseIndex last; the three objects must
   * match the casts in the branch that caseIndex selects.
   */
  public DispatchingFunction2(Object first, Object second, Object third, int changed, int caseIndex) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
    this.third = third;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (caseIndex) {
        case 0:
            {
                Modifier modifier = (Modifier) this.first;
                String description = (String) this.second;
                Function1 onDraw = (Function1) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Example: with caseIndex 0 the call becomes CanvasKt.a(modifier, description,
                // onDraw, changed, composer, intValue).
                return CanvasKt.a(modifier, description, onDraw, changed, composer, intValue);
            }
        case 1:
            {
                TextContextMenuSession session = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) this.second;
                // The third value here is a Function0, not a content lambda like the Function2 in
                // cases 2 and 3.
                Function0 anchorProvider = (Function0) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DefaultTextContextMenuDropdownProvider_androidKt.d(session, dataProvider, anchorProvider, changed,
                    composer, intValue);
            }
        case 2:
            {
                ProvidableCompositionLocal compositionLocal = (ProvidableCompositionLocal) this.first;
                Function5 providerContent = (Function5) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BasicTextContextMenuProviderKt.b(compositionLocal, providerContent, content, changed, composer,
                    intValue);
            }
        case 3:
            {
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AndroidSelectionHandles_androidKt.b(offsetProvider, alignment, content, changed, composer, intValue);
            }
        case 4:
            {
                View view = (View) this.first;
                Density density = (Density) this.second;
                // The View and Density come from construction time; only the Composer and the int
                // change between invocations.
                Function0 callback = (Function0) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ExposedDropdownMenu_androidKt.a(view, density, callback, changed, composer, intValue);
            }
        case 5:
            {
                // Cases 5 and 6 both read two Function2 values from first and second; they differ
                // in third, a PaddingValues here and a Function3 below.
                Function2 firstContent = (Function2) this.first;
                Function2 secondContent = (Function2) this.second;
                PaddingValues padding = (PaddingValues) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SegmentedButtonKt.i(firstContent, secondContent, padding, changed, composer, intValue);
            }
        case 6:
            {
                Function2 firstContent = (Function2) this.first;
                Function2 secondContent = (Function2) this.second;
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TimePickerDialogKt.c(firstContent, secondContent, content, changed, composer, intValue);
            }
        case 7:
            {
                // Only the lambda is cast; second and third are forwarded as plain Objects, so
                // this branch accepts any types for them.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ComposableLambdaImpl.l(lambda, this.second, this.third, changed, composer, intValue);
            }
        case 8:
            {
                // Cases 8 and default read the same owner and effects types but need different
                // scope types in second, resume/pause here and start/stop below, and call a versus
                // f.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleResumePauseEffectScope effectScope = (LifecycleResumePauseEffectScope) this.second;
                Function1 effects = (Function1) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.a(lifecycleOwner, effectScope, effects, changed, composer, intValue);
            }
        // Any caseIndex from 9 up, or a negative one, lands here and expects a
        // LifecycleStartStopEffectScope in second.
        default:
            {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                LifecycleStartStopEffectScope effectScope = (LifecycleStartStopEffectScope) this.second;
                Function1 effects = (Function1) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.f(lifecycleOwner, effectScope, effects, changed, composer, intValue);
            }
    }
  }
}
