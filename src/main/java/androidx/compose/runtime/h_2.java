/*
 * Adapts a stored target to Function2. invoke() forwards both arguments to a static call chosen by
 * the kind code a, casting b and the arguments for each case.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class h_2 implements Function2 {
    // Selects which call invoke() forwards to.
    public final int a;
    public final Object b;

    public h_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (this.a) {
            case 0:
                return Recomposer$recompositionRunner$2.a((Recomposer) this.b, (Set) t1, (Snapshot) t2);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a((Channel) this.b, (Set) t1, (Snapshot) t2);
            // Any kind other than 0 or 1 reaches here, so t1 must be an Integer while t2 is passed
            // uncast.
            default:
                return ComposerKt.a((RememberManager) this.b, (Integer) t1, t2);
        }
    }
}
