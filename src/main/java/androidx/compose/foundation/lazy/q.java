/*
 * Function1 that keeps one captured object typed only as Object. On invoke, it casts that object
 * as the kind requires and pairs it with the argument for a list layout, measuring, scrolling or
 * prefetch helper.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final Object b;

    /**
     * Neither the target nor the kind is checked here, so a target of the wrong type fails only
     * when invoke casts it.
     */
    public q(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // Kind 0 passes the captured Placeable and the PlacementScope argument to
                // ParentSizeNode.a.
                return ParentSizeNode.a((Placeable) this.b, (Placeable.PlacementScope) obj);
            case 1:
                Function2 function2 = (Function2) this.b;
                // Kind 1 holds a two-argument function. The prefetch result scope received at
                // invoke becomes the second parameter of LazyListCacheWindowScope.a.
                return LazyListCacheWindowScope.a(function2, (LazyListPrefetchResultScope) obj);
            case 2:
                LazyListMeasuredItemProvider lazyListMeasuredItemProvider = (LazyListMeasuredItemProvider) this.b;
                // Kind 2 takes a boxed Integer; a null Integer passes the cast unchanged and
                // reaches the helper.
                return LazyListMeasureKt.c(lazyListMeasuredItemProvider, (Integer) obj);
            case 3:
                // Kind 3 needs a LazyListState target and a boxed Float argument.
                return LazyListState.d((LazyListState) this.b, (Float) obj);
            case 4:
                return ((LazyListState.Companion) null).d((LazyListPrefetchStrategy) this.b, (List) obj);
            default:
                return ((LazyListState.Companion) null).b((LazyLayoutCacheWindow) this.b, (List) obj);
        }
    }
}
