/*
 * Adapts a target to Function1. Kind 0 hands the target and the argument to a
 * SaveableStateHolderImpl call, and any other kind casts the argument to a List and b to a
 * Function1.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.a) {
            case 0:
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl) this.b, it);
            default:
                return MapSaverKt.b((List) it, (Function1) this.b);
        }
    }
}
