/*
 * Adapts a stored target and one argument to Function1. invoke() switches on the kind code a and
 * forwards the pair to one of eleven static calls, casting b and the argument to the types that
 * each call takes. One class serves all these unrelated callbacks, so the constructor must be
 * given a kind and a target that match one case.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

import common.ValueSink;

public final class f_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int a;
    public final Object b;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.a) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.b, (NestedMovableContent) t);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((ValueSink) this.b, t);
            case 2:
                return ComposerImpl.c(this.b, t);
            case 3:
                return MovableContentState.a((MovableContentState) this.b, (MovableContentStateReference) t);
            case 4:
                return Recomposer.a((ControlledComposition) this.b, t);
            case 5:
                return Recomposer.g((Recomposer) this.b, (Throwable) t);
            case 6:
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.b, (Double) t);
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.b, (Float) t);
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.b, (Integer) t);
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.b, (Long) t);
            // Kinds 10 and above, and any negative kind, fall through to here; unlike the boxed
            // numeric cases above, the argument is passed uncast.
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.b, t);
        }
    }
}
