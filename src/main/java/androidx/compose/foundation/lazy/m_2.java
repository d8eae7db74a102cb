/*
 * Function1 that binds a target object and an int index when it is built. On invoke, it passes
 * both, together with the incoming argument, to one of four static handlers chosen by the kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.parentcontrolwellbeing.ui.viewmodel.ChildStatusOnlineOfflineViewModel;
import com.example.parentcontrolwellbeing.ui.viewmodel.LostModeViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public final class m_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final int b;
    public final Object c;

    /**
     * Always builds kind 1. The collection becomes the target and is passed as the second argument
     * of SnapshotStateList.c, after the index.
     */
    public m_2(int index, Collection collection) {
        this.a = 1;
        this.b = index;
        this.c = collection;
    }

    /**
     * Builds kinds 0, 2 and 3, and any value other than 0, 1 or 2 reaches the LostModeViewModel
     * default. The target is cast only at invoke, so a mismatched type shows up then as
     * ClassCastException.
     */
    public m_2(Object target, int index, int kind) {
        this.a = kind;
        this.c = target;
        this.b = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return LazyListState.a((LazyListState) this.c, this.b, (NestedPrefetchScope) obj);
            case 1:
                Collection collection = (Collection) this.c;
                List list = (List) obj;
                return SnapshotStateList.c(this.b, collection, list);
            case 2:
                // Kind 2 passes each StompMessage it receives, together with the bound index, to
                // the static handler on the view model stored as the target.
                return ChildStatusOnlineOfflineViewModel.handleChildStatusMessage((ChildStatusOnlineOfflineViewModel) this.c, this.b, (StompMessage) obj);
            default:
                return LostModeViewModel.onLifecycleEvent((LostModeViewModel) this.c, this.b, (LifecycleEvent) obj);
        }
    }
}
