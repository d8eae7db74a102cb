/*
 * Stateless Function2 whose kind code a selects the target call; the first argument is always cast
 * to SaverScope, and only kind 0 needs the second to be a SaveableStateHolderImpl.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2 {
    // Selects which call invoke() forwards to.
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object $this$Saver, Object it) {
        switch (this.a) {
            case 0:
                return SaveableStateHolderImpl.b((SaverScope) $this$Saver, (SaveableStateHolderImpl) it);
            default:
                return SaverKt.a((SaverScope) $this$Saver, it);
        }
    }
}
