/*
 * Implements one Kotlin Function1 whose behaviour is fixed when it is built, by an integer kind.
 * On each call, invoke casts its single argument to the type the chosen target expects and returns
 * whatever that static call returns. The only state is the final kind, so every call on one
 * instance goes to the same target. The targets cover lazy list, grid and staggered-grid state and
 * measuring, selection, carousel, pull-to-refresh, snapshot, annotated-string and saver helpers.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;

    /**
     * The kind is not checked here: any value other than 0 through 28 falls into the default
     * branch, so kind 29 and kind -1 both end up calling SaversKt.N.
     */
    public l_2(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the kind does not match the argument's runtime type, the cast throws
        // ClassCastException before the target runs. For example, kind 4 given a Long throws,
        // because it casts to Integer.
        switch (this.a) {
            case 0:
                // Kinds 0, 3, 7, 16 and 17 each take a List. Which state class's helper runs
                // depends only on the kind, never on the list's contents.
                return LazyListState.b((List) obj);
            case 1:
                return LazyGridIntervalContent.c((LazyGridItemSpanScope) obj);
            case 2:
                // Kinds 2, 6 and 15 cast their argument to Placeable.PlacementScope, so they need
                // the scope a layout hands out when it places content.
                return LazyGridMeasureKt.d((Placeable.PlacementScope) obj);
            case 3:
                return LazyGridState.a((List) obj);
            case 4:
                // Kinds 4 and 5 both take a boxed Integer and differ only in which LazyGridStateKt
                // helper they call. A null argument passes the cast and reaches the helper.
                return LazyGridStateKt.c((Integer) obj);
            case 5:
                return LazyGridStateKt.d((Integer) obj);
            case 6:
                return LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope) obj);
            case 7:
                return LazyStaggeredGridState.b((List) obj);
            case 8:
                // Kinds 8, 13 and 14 share the SemanticsPropertyReceiver argument type, so a
                // mixed-up kind among them is not caught by the cast.
                return SelectableGroupKt.a((SemanticsPropertyReceiver) obj);
            case 9:
                return SelectionMagnifierKt.a((Offset) obj);
            case 10:
                return SelectionMagnifierKt.b((AnimationVector2D) obj);
            case 11:
                return SelectionRegistrarImpl.c((Long) obj);
            case 12:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 13:
                return CarouselKt.h((SemanticsPropertyReceiver) obj);
            case 14:
                return CarouselKt.k((SemanticsPropertyReceiver) obj);
            case 15:
                return CarouselKt.f((Placeable.PlacementScope) obj);
            case 16:
                return CarouselPagerState.g((List) obj);
            case 17:
                return CarouselState.a((List) obj);
            case 18:
                return PullToRefreshDefaults.c((ContentDrawScope) obj);
            case 19:
                return PullToRefreshStateImpl.b((Float) obj);
            case 20:
                // Kind 20, kinds 24 through 28 and the default pass the argument without a cast,
                // so an argument of any type reaches the target unchanged.
                return GlobalSnapshot.a(obj);
            case 21:
                return SnapshotKt.d((SnapshotIdSet) obj);
            case 22:
                return AnnotatedStringKt.c((AnnotatedString.Annotation) obj);
            case 23:
                return MultiParagraphKt.a((ParagraphInfo) obj);
            case 24:
                // The default is reached by 29 and by every value not listed above, and it also
                // calls a SaversKt helper with the raw Object.
                return SaversKt.y(obj);
            case 25:
                return SaversKt.F(obj);
            case 26:
                return SaversKt.v(obj);
            case 27:
                return SaversKt.o(obj);
            case 28:
                return SaversKt.m(obj);
            default:
                return SaversKt.N(obj);
        }
    }
}
